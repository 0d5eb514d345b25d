/*
 * Hands back a hue-shifted copy of whatever texture FlamesOfEldritchModel.getTextureResource
 * picks, using the fire school's hue. The item passed in is ignored, so every base item renders
 * with that one hue.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.flames_of_eldritch.base.FlamesOfEldritchModel;
import com.gametechbc.traveloptics.item.bossweapon.flamesofeldritch.FlamesOfEldritchItem;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Flames of Eldritch model by hue-shifting its texture to the fire school's hue.
 */
@Mixin(value = FlamesOfEldritchModel.class, remap = false)
public abstract class FlamesOfEldritchModelMixin {

    /**
     * RETURN placement means the model's own texture is computed first and available through
     * getReturnValue. cancellable must remain true, or setReturnValue throws when it cancels.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/"
            + "flamesofeldritch/FlamesOfEldritchItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(FlamesOfEldritchItem animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue is fetched on every texture lookup instead of cached, so the texture follows
        // whatever hueFor returns at that call.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.FIRE);
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue));
    }
}
