package com.torvotor.client;

import com.torvotor.HueColor;
import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.registries.ItemRegistry;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Colours the tooltip name of registered spellbooks, staffs and swords with the
 * hue chosen for their school.
 *
 * Cosmetic only. Items without a hue keep the line's own colour.
 */
@EventBusSubscriber(modid = "recolor_tablet", value = Dist.CLIENT)
public final class IronsNameColors {

    /**
     * Items are singletons, so they are keyed by identity. Registering an item again replaces its
     * school.
     */
    private static final Map<Item, RecolorSchool> ITEMS = new IdentityHashMap<>();

    private IronsNameColors() {
    }

    /** Colours {@code item}'s tooltip name with the given school's hue. */
    public static void register(Item item, RecolorSchool school) {
        ITEMS.put(item, school);
    }

    public static void registerItems() {
        register(ItemRegistry.DRAGONSKIN_SPELL_BOOK.get(), RecolorSchool.ENDER);
        register(ItemRegistry.CURSED_DOLL_SPELLBOOK.get(), RecolorSchool.BLOOD);
        register(ItemRegistry.BLAZE_SPELL_BOOK.get(), RecolorSchool.FIRE);
        register(ItemRegistry.NECRONOMICON.get(), RecolorSchool.BLOOD);
        register(ItemRegistry.DRUIDIC_SPELL_BOOK.get(), RecolorSchool.NATURE);
        register(ItemRegistry.NETHERITE_SPELL_BOOK.get(), RecolorSchool.ELDRITCH);
        register(ItemRegistry.ICE_SPELL_BOOK.get(), RecolorSchool.ICE);
        register(ItemRegistry.ICE_GREATSWORD.get(), RecolorSchool.ICE);
        register(ItemRegistry.TWILIGHT_GALE.get(), RecolorSchool.LIGHTNING);
        register(ItemRegistry.ICE_STAFF.get(), RecolorSchool.ICE);
        register(ItemRegistry.BLOOD_STAFF.get(), RecolorSchool.BLOOD);
    }

    /** The hue this item's name takes, or NaN for anything the tablet leaves alone. */
    public static float hueOf(ItemStack stack) {
        // An empty stack never gets a hue, whatever its item.
        if (stack.isEmpty()) return Float.NaN;
        RecolorSchool school = ITEMS.get(stack.getItem());
        if (school == null) return Float.NaN;
        return IronsAtlasSprites.hueFor(school);
    }

    /**
     * The item's name coloured with {@link #hueOf}'s hue. Anything without a hue
     * returns {@code original} untouched.
     */
    public static Component recolorHighlightName(ItemStack stack, Component original) {
        float hue = hueOf(stack);
        if (Float.isNaN(hue)) return original;
        // Works on a copy so the caller's component is never changed. TextColor takes plain RGB,
        // so no alpha is added.
        return original.copy().withStyle(style -> style.withColor(TextColor.fromRgb(HueColor.hueToRgb(hue))));
    }

    // Runs at LOWEST priority so the name line (line 0) is recoloured after other
    // tooltip handlers; it is replaced by a recoloured copy.
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void recolorName(ItemTooltipEvent event) {
        float hue = hueOf(event.getItemStack());
        List<Component> tooltip = event.getToolTip();
        // With no hue, or no lines to colour, the tooltip is left exactly as it is.
        if (Float.isNaN(hue) || tooltip.isEmpty()) return;

        Component name = tooltip.get(0);
        tooltip.set(0, name.copy().withStyle(style -> style.withColor(TextColor.fromRgb(HueColor.hueToRgb(hue)))));
    }
}
