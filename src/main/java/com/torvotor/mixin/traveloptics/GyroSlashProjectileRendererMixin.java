/*
 * Passes every texture location the projectile renderer returns through
 * TravelopticsAquaClient.recolorTexture together with the projectile, so the recolor can take its
 * hue from that entity.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.gyro_slash.GyroSlashProjectile;
import com.gametechbc.traveloptics.entity.projectiles.gyro_slash.GyroSlashProjectileRenderer;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Inject at RETURN of both texture getters and recolor the texture by the slash's hue.
@Mixin(value = GyroSlashProjectileRenderer.class, remap = false)
public abstract class GyroSlashProjectileRendererMixin {

    /**
     * Single-argument getter; its result is replaced after it is computed, so whatever base
     * texture the renderer picks is the one that gets recolored.
     */
    @Inject(method = "getTextureLocation(Lcom/gametechbc/traveloptics/entity/projectiles/gyro_slash/"
                 + "GyroSlashProjectile;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(GyroSlashProjectile animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), animatable));
    }

    /**
     * Frame-indexed overload; the frame number is not forwarded, so each frame's texture is
     * recolored using the projectile alone. Both overloads need hooking, or textures fetched
     * through the other path would keep their original colors.
     */
    @Inject(method = "getTextureLocation(Lcom/gametechbc/traveloptics/entity/projectiles/gyro_slash/"
                 + "GyroSlashProjectile;I)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTextureFrame(GyroSlashProjectile animatable, int frame,
            CallbackInfoReturnable<ResourceLocation> cir) {
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), animatable));
    }
}
