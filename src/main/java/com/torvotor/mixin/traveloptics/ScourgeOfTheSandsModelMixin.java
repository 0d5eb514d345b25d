/*
 * Swaps the base Scourge of the Sands model's texture location for the result of
 * recolorTextureByHue, given the model's original location, the Holy hue and the accent-inclusive
 * mode.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.scourge_of_the_sands.base.ScourgeOfTheSandsModel;
import com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands.ScourgeOfTheSandsItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Recolor Scourge of the Sands' texture (including the accent panel) to the
// Holy school hue.
@Mixin(value = ScourgeOfTheSandsModel.class, remap = false)
public abstract class ScourgeOfTheSandsModelMixin {
    /**
     * At RETURN, cir.getReturnValue() holds the location the model picked; cancellable must stay
     * true or setReturnValue is rejected.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/scourgeofthesands/ScourgeOfTheSandsItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ScourgeOfTheSandsItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.HOLY);
        // Same three-argument form as the other evolution models; only the level-two layer hook
        // calls the two-argument form.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue,
            HueTextureMode.RAMP_INCLUDE_SCOURGE_ACCENT));
    }
}
