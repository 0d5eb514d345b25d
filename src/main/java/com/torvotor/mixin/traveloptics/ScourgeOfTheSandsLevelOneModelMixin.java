/*
 * Recolors the texture of the evolution one Scourge of the Sands model after the original lookup,
 * using the holy school's weapon hue.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.scourge_of_the_sands.evo_one.ScourgeOfTheSandsLevelOneModel;
import com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands.ScourgeOfTheSandsLevelOneItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin on Traveloptics' Scourge of the Sands evolution one model
 * ({@link ScourgeOfTheSandsLevelOneModel}).
 *
 * <p>The item's own texture is recolored by the holy school's weapon hue in
 * {@code RAMP_INCLUDE_SCOURGE_ACCENT} mode.
 */
@Mixin(value = ScourgeOfTheSandsLevelOneModel.class, remap = false)
public abstract class ScourgeOfTheSandsLevelOneModelMixin {

    /**
     * Injecting at RETURN lets the original method choose its texture, which becomes the recolor
     * source. cancellable is required to replace the result.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/scourgeofthesands/ScourgeOfTheSandsLevelOneItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ScourgeOfTheSandsLevelOneItem animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // As in the layer mixins, the hue is the same for every item instance and ignores the
        // animatable.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.HOLY);
        // Unlike the layer mixins, this call passes an explicit texture mode along with the hue.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(
                cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_SCOURGE_ACCENT));
    }
}
