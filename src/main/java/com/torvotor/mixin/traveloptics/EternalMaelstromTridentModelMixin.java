/*
 * After the trident projectile model's getTextureResource returns, its texture is replaced by a
 * copy recolored to the hue that clientHueOf reads for that entity. Each projectile can therefore
 * differ, unlike the item model, which keys only on the school.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.aqua_trident.EternalMaelstromTridentEntity;
import com.gametechbc.traveloptics.entity.projectiles.aqua_trident.EternalMaelstromTridentModel;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Eternal Maelstrom trident entity's body texture to the entity's client-side hue.
 */
@Mixin(value = EternalMaelstromTridentModel.class, remap = false)
public abstract class EternalMaelstromTridentModelMixin {

    /**
     * The RETURN injection is cancellable so that setReturnValue can override the result.
     */
    @Inject(
            method = "getTextureResource(Lcom/gametechbc/traveloptics/entity/projectiles/aqua_trident/"
                    + "EternalMaelstromTridentEntity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorTexture(
            EternalMaelstromTridentEntity entity,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // Read on each call from the entity passed to the model.
        float hue = TravelopticsAqua.clientHueOf(entity);
        // Same mode as the item model and the item glow layer.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(
                cir.getReturnValue(), hue, HueTextureMode.RAMP_INCLUDE_SAT_ABOVE_30));
    }
}
