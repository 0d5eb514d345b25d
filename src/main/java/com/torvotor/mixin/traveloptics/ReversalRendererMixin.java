/*
 * Recolors the texture chosen for each rendered reversal entity after the original lookup has run.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.reversal.ReversalEntity;
import com.gametechbc.traveloptics.entity.projectiles.reversal.ReversalRenderer;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin on Traveloptics' {@link ReversalRenderer}.
 *
 * <p>The texture returned by {@code getTextureLocation} is replaced with one
 * recolored for the rendered entity.
 */
@Mixin(value = ReversalRenderer.class, remap = false)
public abstract class ReversalRendererMixin {

    /**
     * Injecting at RETURN lets the original method pick its texture first, and that texture
     * becomes the recolor source. cancellable is required for setReturnValue.
     */
    @Inject(method = "getTextureLocation(Lcom/gametechbc/traveloptics/entity/projectiles/reversal/ReversalEntity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ReversalEntity animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // The result depends on the animatable, so different entities can get different recolored
        // textures.
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), animatable));
    }
}
