package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Death_Laser_beam_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Death_Laser_Beam_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Death Laser Beam — recolor the beam's texture through
 * {@code TravelopticsAquaClient.recolorTextureRotate} for the beam entity.
 *
 * <p>Only {@code getTextureLocation} swaps the sampled texture; the
 * renderer's own tint is left alone.
 */
@Mixin(value = Death_Laser_beam_Renderer.class, remap = false)
public abstract class DeathLaserBeamRendererMixin {

    /**
     * Runs at RETURN and replaces the location the renderer picked, so every use of
     * getTextureLocation samples the recolored texture for this entity.
     */
    @Inject(
            method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/projectile/Death_Laser_Beam_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true
    )
    private void torvotor$recolorTexture(Death_Laser_Beam_Entity entity,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        cir.setReturnValue(
                TravelopticsAquaClient.recolorTextureRotate(cir.getReturnValue(), entity));
    }
}
