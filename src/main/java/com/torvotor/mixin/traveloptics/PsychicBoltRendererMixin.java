/*
 * Swaps the texture that Traveloptics' Psychic Bolt renderer returns for a recolored one, keyed on
 * the projectile being drawn.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.psychic_bolt.PsychicBoltRenderer;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Traveloptics' Psychic Bolt renderer, with the returned texture swapped for
 * its recolored variant from {@link TravelopticsAquaClient#recolorTexture}.
 */
@Mixin(value = PsychicBoltRenderer.class, remap = false)
public abstract class PsychicBoltRendererMixin {
    /**
     * At each return of getTextureLocation, the pending texture and the projectile go to
     * recolorTexture. cancellable = true is what lets setReturnValue replace the result.
     */
    @Inject(method = "getTextureLocation(Lnet/minecraft/world/entity/projectile/Projectile;)"
            + "Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Projectile entity,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }
}
