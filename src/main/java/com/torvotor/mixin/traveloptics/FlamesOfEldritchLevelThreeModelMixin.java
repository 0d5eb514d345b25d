/*
 * Swaps the texture that FlamesOfEldritchLevelThreeModel.getTextureResource returns for the
 * recolorTextureByHue result on that same texture at the fire school's hue. The item passed in is
 * not used, so all level-three items share one hue.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.flames_of_eldritch.evo_three.FlamesOfEldritchLevelThreeModel;
import com.gametechbc.traveloptics.item.bossweapon.flamesofeldritch.FlamesOfEldritchLevelThreeItem;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Same as {@link FlamesOfEldritchModelMixin}, for the level-three (evo three) variant. */
@Mixin(value = FlamesOfEldritchLevelThreeModel.class, remap = false)
public abstract class FlamesOfEldritchLevelThreeModelMixin {

    /**
     * At RETURN the model's own texture is already chosen and readable through getReturnValue.
     * cancellable must stay true, or setReturnValue throws when it cancels the callback.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/flamesofeldritch/FlamesOfEldritchLevelThreeItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(FlamesOfEldritchLevelThreeItem animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.FIRE);
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue));
    }
}
