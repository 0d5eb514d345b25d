package com.torvotor.traveloptics;

import com.gametechbc.traveloptics.init.TravelopticsItems;
import com.gametechbc.traveloptics.item.bossweapon.galenic_polarizer.GalenicPolarizerItem;
import com.gametechbc.traveloptics.util.AquaticRarityColorHelper;
import com.gametechbc.traveloptics.util.MagnetRarityColorHelper;
import com.torvotor.CompatMods;
import com.torvotor.HueColor;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Tints the names of recolored Traveloptics weapons with their chosen hue.
 *
 * <p>The tooltip name line and the held-item highlight name get the hue color, except for the
 * Magnetic and Aquatic rarities, which keep their own gradient. The Galenic Polarizer's tooltip
 * lines, which name its effects "Azure" and "Scarlet", get the chosen hue and its complement as
 * both words and colors.</p>
 */
@EventBusSubscriber(modid = "recolor_tablet", value = Dist.CLIENT)
public final class TravelopticsNameColors {
    /**
     * The hue of the item whose tooltip or gradient highlight name was built most recently.
     * NaN when that item carries no recolored state.
     */
    private static float stashedGradientHue = Float.NaN;

    private TravelopticsNameColors() {
    }

    /** The hue stashed during the most recent tooltip or highlight name build (NaN if none). */
    public static float gradientHue() {
        return stashedGradientHue;
    }

    /**
     * This runs at HIGHEST so the hue is stored before the other tooltip listeners build gradient
     * names.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void stashHue(ItemTooltipEvent event) {
        if (!CompatMods.TRAVELOPTICS) return;
        stashedGradientHue = TravelopticsWeapons.guiHueOf(event.getItemStack());
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void recolorName(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        float hue = TravelopticsWeapons.guiHueOf(stack);

        List<Component> tips = event.getToolTip();
        // Items with no recolored state, or an empty tooltip, are left as they are.
        if (Float.isNaN(hue) || tips.isEmpty()) return;

        // Magnetic and Aquatic rarities draw their own gradient names; leave those names alone.
        boolean isCustomGradientRarity = CompatMods.TRAVELOPTICS
                && (stack.getRarity() == TravelopticsItems.RARITY_MAGNETIC
                || stack.getRarity() == TravelopticsItems.RARITY_AQUATIC);
        // Line 0 is taken to be the item name; only its color is replaced, and its text and other
        // styling are kept.
        if (!isCustomGradientRarity) {
            Component name = tips.get(0);
            tips.set(0, name.copy().withStyle(style -> style.withColor(TextColor.fromRgb(HueColor.hueToRgb(hue)))));
        }

        // The Galenic Polarizer's lines below the name mention its effect colors; rewrite them.
        if (CompatMods.TRAVELOPTICS && stack.getItem() instanceof GalenicPolarizerItem) {
            // The loop starts at 1 so the name line, already handled above, is skipped.
            for (int i = 1; i < tips.size(); i++) {
                tips.set(i, rewriteGalenicLine(tips.get(i), hue));
            }
        }
    }

    /**
     * Rewrites a Galenic Polarizer tooltip line: the word "Azure" becomes the name of the chosen hue
     * and "Scarlet" the name of its complement; the azure text colors become the chosen hue and the
     * scarlet ones its complement. Returns the original line when nothing was changed.
     */
    private static Component rewriteGalenicLine(Component line, float hue) {
        float compHue = HueColor.complementHue(hue);
        // The chosen color keeps the lightness and saturation of the original azure color
        // (0x0060EF) and takes the new hue; the complement is built the same way from the scarlet
        // color (0xFF002A).
        int chosenRgb = HueColor.replaceHue(0x0060EF, hue);
        int compRgb = HueColor.replaceHue(0xFF002A, compHue);
        String chosen = colorName(hue);
        String complement = colorName(compHue);
        MutableComponent out = Component.literal("");
        boolean[] changed = {false};
        // Each styled segment is copied into out with its style; returning empty tells the visitor
        // to carry on to the end.
        line.visit((style, text) -> {
            String newText = text;
            if (newText.contains("Azure")) {
                newText = newText.replace("Azure", chosen);
                changed[0] = true;
            }
            if (newText.contains("Scarlet")) {
                newText = newText.replace("Scarlet", complement);
                changed[0] = true;
            }
            Style newStyle = style;
            TextColor color = style.getColor();
            if (color != null) {
                int value = color.getValue();
                // Both of the azure shades map to the single chosen color, and both of the scarlet
                // shades map to the complement.
                if (value == 0x0060EF || value == 0x00BFFF) {
                    newStyle = style.withColor(TextColor.fromRgb(chosenRgb));
                    changed[0] = true;
                } else if (value == 0xFF002A || value == 0xFF2400) {
                    newStyle = style.withColor(TextColor.fromRgb(compRgb));
                    changed[0] = true;
                }
            }
            out.append(Component.literal(newText).setStyle(newStyle));
            return Optional.empty();
        }, Style.EMPTY);
        // Returning the original line when nothing matched keeps its exact component structure.
        return changed[0] ? out : line;
    }

    /**
     * The highlight name of {@code stack}: Magnetic and Aquatic rarities get their own gradient
     * (stashing the hue for it), other recolored items the hue color, and the rest stay unchanged.
     */
    public static Component recolorHighlightName(ItemStack stack, Component original) {
        float hue = TravelopticsWeapons.guiHueOf(stack);
        if (Float.isNaN(hue)) {
            return original;
        }
        if (CompatMods.TRAVELOPTICS) {
            if (stack.getRarity() == TravelopticsItems.RARITY_MAGNETIC) {
                // The helper builds the gradient from the text alone, so the hue is stashed where
                // gradientHue can read it.
                stashedGradientHue = hue;
                return MagnetRarityColorHelper.createWaveGradient(original.getString());
            }
            if (stack.getRarity() == TravelopticsItems.RARITY_AQUATIC) {
                stashedGradientHue = hue;
                return AquaticRarityColorHelper.createSeaWaveGradient(original.getString());
            }
        }
        return original.copy().withStyle(style -> style.withColor(TextColor.fromRgb(HueColor.hueToRgb(hue))));
    }

    /** The English color name for a hue in degrees. */
    public static String colorName(float hueDegrees) {
        // After normalizing, the hue is in 0-360; for example 350 falls in the Red band that wraps
        // around 0.
        float h = HueColor.normalize(hueDegrees);
        if (h < 15.0F || h >= 345.0F) return "Red";
        if (h < 40.0F) return "Orange";
        if (h < 65.0F) return "Yellow";
        if (h < 90.0F) return "Lime";
        if (h < 150.0F) return "Green";
        if (h < 195.0F) return "Cyan";
        if (h < 225.0F) return "Azure";
        if (h < 255.0F) return "Blue";
        if (h < 290.0F) return "Purple";
        if (h < 320.0F) return "Magenta";
        return "Pink";
    }
}
