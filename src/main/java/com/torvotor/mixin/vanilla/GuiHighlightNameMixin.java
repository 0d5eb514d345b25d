/*
 * Shows the hotbar's selected-item name in its recoloured form. The vanilla highlight tip is
 * computed as before, then passed through IronsNameColors, and through TravelopticsNameColors only
 * while that compat flag is on.
 */
package com.torvotor.mixin.vanilla;

import com.torvotor.CompatMods;
import com.torvotor.client.IronsNameColors;
import com.torvotor.traveloptics.TravelopticsNameColors;

import net.minecraft.client.gui.Gui;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Colours the selected item's name over the hotbar as its tooltip name is coloured. */
@Mixin(Gui.class)
public abstract class GuiHighlightNameMixin {

    /**
     * Only the getHighlightTip call inside renderSelectedItemName is swapped, and it receives the
     * same stack and name that call would have taken.
     */
    @Redirect(method = "renderSelectedItemName", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/item/ItemStack;getHighlightTip(Lnet/minecraft/network/chat/Component;)Lnet/minecraft/network/chat/Component;"))
    private Component torvotor$recolorHighlightName(ItemStack stack, Component name) {
        Component tip = IronsNameColors.recolorHighlightName(stack, stack.getHighlightTip(name));
        // The Traveloptics pass works on the output of IronsNameColors; with the flag off, that
        // output is returned unchanged.
        return CompatMods.TRAVELOPTICS ? TravelopticsNameColors.recolorHighlightName(stack, tip) : tip;
    }
}
