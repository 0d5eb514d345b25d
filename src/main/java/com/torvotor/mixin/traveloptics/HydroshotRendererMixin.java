/*
 * Swaps the hydroshot projectile's body texture at draw time: after getTextureLocation computes
 * its normal result, the RETURN injection passes that location and the projectile to
 * TravelopticsAquaClient.recolorTexture and makes the recolored location the method's result.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.hydroshot.HydroshotRenderer;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hydroshot — projectile body texture recolor.
 *
 * <p>The texture returned by {@code HydroshotRenderer.getTextureLocation(Projectile)} is swapped
 * for the one produced by {@link TravelopticsAquaClient#recolorTexture}.
 */
@Mixin(value = HydroshotRenderer.class, remap = false)
public abstract class HydroshotRendererMixin {

    @Inject(method = "getTextureLocation(Lnet/minecraft/world/entity/projectile/Projectile;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Projectile entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // No type check comes first here, unlike the summon-only renderer mixins, so every
        // projectile this renderer draws goes through recolorTexture.
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }
}
