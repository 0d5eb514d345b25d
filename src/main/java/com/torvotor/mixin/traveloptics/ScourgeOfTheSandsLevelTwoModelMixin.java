/*
 * Replaces the level-two Scourge of the Sands model's texture location with a hue-shifted version
 * on each lookup. The model's own result is read from the callback, combined with the Holy hue and
 * the accent-inclusive mode, and passed to recolorTextureByHue.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.scourge_of_the_sands.evo_two.ScourgeOfTheSandsLevelTwoModel;
import com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands.ScourgeOfTheSandsLevelTwoItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Recolor Scourge of the Sands LVL II's texture (including the accent
// panel) to the Holy school hue, applied to whatever texture
// getTextureResource returns on each call.
@Mixin(value = ScourgeOfTheSandsLevelTwoModel.class, remap = false)
public abstract class ScourgeOfTheSandsLevelTwoModelMixin {
    /**
     * Runs at every return of getTextureResource; cancellable must stay true for setReturnValue to
     * override the original location.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/scourgeofthesands/ScourgeOfTheSandsLevelTwoItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ScourgeOfTheSandsLevelTwoItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue is fetched on each call rather than stored, so it follows whatever hueFor yields
        // at render time.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.HOLY);
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue,
            HueTextureMode.RAMP_INCLUDE_SCOURGE_ACCENT));
    }
}
