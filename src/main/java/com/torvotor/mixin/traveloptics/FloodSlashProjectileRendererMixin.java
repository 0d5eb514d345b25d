/*
 * Post-processes both getTextureLocation overloads of the flood slash renderer. The texture each
 * one returns is passed, with the projectile, through TravelopticsAquaClient.recolorTexture, and
 * the result is returned in its place.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.flood_slash.FloodSlashProjectile;
import com.gametechbc.traveloptics.entity.projectiles.flood_slash.FloodSlashProjectileRenderer;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Recolors the flood slash projectile's textures to the projectile's hue. */
@Mixin(value = FloodSlashProjectileRenderer.class, remap = false)
public abstract class FloodSlashProjectileRendererMixin {

    /**
     * Injecting at RETURN with cancellable set is what allows setReturnValue to replace the value
     * the renderer computed.
     */
    @Inject(
            method = "getTextureLocation(Lcom/gametechbc/traveloptics/entity/projectiles/flood_slash/FloodSlashProjectile;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorTexture(FloodSlashProjectile entity, CallbackInfoReturnable<ResourceLocation> cir) {
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }

    /**
     * The frame index only chooses the texture inside the original method. The recolor call sees
     * just the chosen texture and the entity, so every frame is treated the same way.
     */
    @Inject(
            method = "getTextureLocation(Lcom/gametechbc/traveloptics/entity/projectiles/flood_slash/FloodSlashProjectile;I)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorSlashTexture(FloodSlashProjectile entity, int frame,
            CallbackInfoReturnable<ResourceLocation> cir) {
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }
}
