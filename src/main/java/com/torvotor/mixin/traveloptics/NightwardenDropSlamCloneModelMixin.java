/*
 * Recolors the Nightwarden Drop Slam clone's base texture on the client. An injection at the
 * return of getTextureResource takes the texture the model chose, tints it with the clone's
 * client-side hue, and returns the tinted copy.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.mobs.nightwarden_boss.nightwarden_clone.nightwarden_drop_slam_clone.NightwardenDropSlamCloneEntity;
import com.gametechbc.traveloptics.entity.mobs.nightwarden_boss.nightwarden_clone.nightwarden_drop_slam_clone.NightwardenDropSlamCloneModel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;

/**
 * Recolours the Nightwarden Drop Slam clone's base texture by the clone's client-side hue
 * ({@code TravelopticsAqua.clientHueOf}), wrapping the value returned by
 * {@code NightwardenDropSlamCloneModel.getTextureResource}.
 */
@Mixin(value = NightwardenDropSlamCloneModel.class,
        remap = false)
public abstract class NightwardenDropSlamCloneModelMixin {

    /**
     * Injecting at RETURN with cancellable = true lets the handler replace the result at each
     * return point after the original lookup has already picked a texture.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/entity/mobs/nightwarden_boss/nightwarden_clone/nightwarden_drop_slam_clone/NightwardenDropSlamCloneEntity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorTexture(NightwardenDropSlamCloneEntity entity,
                                              org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<net.minecraft.resources.ResourceLocation> cir) {
        // The hue is read per call, so the texture follows the clone's current client-side hue.
        float hue = com.torvotor.traveloptics.TravelopticsAqua.clientHueOf(entity);
        // The original return value is the source texture. recolorTextureByHue gets it with the
        // hue and the RAMP_INCLUDE_SAT_ABOVE_30 mode, and its result becomes the method's return
        // value.
        cir.setReturnValue(com.torvotor.traveloptics.TravelopticsAquaClient
                .recolorTextureByHue(cir.getReturnValue(), hue,
                        com.torvotor.client.HueTextureMode.RAMP_INCLUDE_SAT_ABOVE_30));
    }
}
