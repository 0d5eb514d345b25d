/*
 * Rewrites the asteroid renderer's two texture lookups after they return, passing each original
 * location and the asteroid to TravelopticsAquaClient.recolorTexture and returning its result, so
 * the body and fire layers go through the same helper for the same entity.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.asteroid.AsteroidRenderer;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = AsteroidRenderer.class, remap = false)
public abstract class AsteroidRendererMixin {

    @Inject(method = "getTextureLocation(Lnet/minecraft/world/entity/projectile/Projectile;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Projectile entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // Injecting at RETURN lets the renderer pick its own texture first; that location is read
        // from the callback and becomes the helper's input before being replaced.
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }

    @Inject(method = "getFireTextureLocation(Lnet/minecraft/world/entity/projectile/Projectile;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorFireTexture(Projectile entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // Same handling as the main texture, so both layers are recoloured from the same entity.
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }
}
