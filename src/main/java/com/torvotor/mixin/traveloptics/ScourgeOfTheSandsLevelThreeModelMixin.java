/*
 * Hooks the texture lookup of the level-three Scourge of the Sands model and swaps the returned
 * location for a hue-shifted one. The model's own location is read from the callback and passed to
 * recolorTextureByHue together with the Holy school hue and the accent-inclusive mode; whatever
 * that call returns becomes the model's texture.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.scourge_of_the_sands.evo_three.ScourgeOfTheSandsLevelThreeModel;
import com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands.ScourgeOfTheSandsLevelThreeItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Recolor Scourge of the Sands LVL III's texture (including the accent
// panel) to the Holy school hue.
@Mixin(value = ScourgeOfTheSandsLevelThreeModel.class, remap = false)
public abstract class ScourgeOfTheSandsLevelThreeModelMixin {
    /**
     * Injecting at RETURN with cancellable set lets setReturnValue replace the value the caller
     * receives, after the model has already chosen its own texture.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/scourgeofthesands/ScourgeOfTheSandsLevelThreeItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ScourgeOfTheSandsLevelThreeItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.HOLY);
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue,
            HueTextureMode.RAMP_INCLUDE_SCOURGE_ACCENT));
    }
}
