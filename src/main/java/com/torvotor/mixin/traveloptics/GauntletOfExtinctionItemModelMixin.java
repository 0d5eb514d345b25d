/*
 * Post-processes the model's texture lookup: after the original getTextureResource has chosen a
 * texture, the hook reads the fire school's hue from TravelopticsWeapons and returns the location
 * produced by TravelopticsAquaClient.recolorTextureByHue in RED_MASK mode.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.gauntlet_of_extinction.GauntletOfExtinctionItemModel;
import com.gametechbc.traveloptics.item.bossweapon.gauntletofextinction.GauntletOfExtinctionItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Recolors the gauntlet's item texture by the fire school's hue.
@Mixin(value = GauntletOfExtinctionItemModel.class, remap = false)
public abstract class GauntletOfExtinctionItemModelMixin {
    /**
     * Injecting at RETURN with cancellable = true lets the handler replace a result the original
     * already computed; the hue is looked up by school, not from the animatable argument.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/"
            + "gauntletofextinction/GauntletOfExtinctionItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(GauntletOfExtinctionItem animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.FIRE);
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(
                cir.getReturnValue(), hue, HueTextureMode.RED_MASK));
    }
}
