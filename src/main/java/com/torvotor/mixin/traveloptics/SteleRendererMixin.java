/*
 * Wraps the Cataclysm stele renderer's texture lookup so the returned location is replaced by one
 * recolored for the entity being drawn.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Ancient_Desert_Stele_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Ancient_Desert_Stele_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Retints the stele texture to the entity's hue. */
@Mixin(value = Ancient_Desert_Stele_Renderer.class, remap = false)
public abstract class SteleRendererMixin {

    /**
     * Injecting at RETURN with cancellable set lets the handler override the computed location.
     * The full descriptor selects the overload typed to the stele entity.
     */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/projectile/Ancient_Desert_Stele_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Ancient_Desert_Stele_Entity instance,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // Both the original location and the entity instance are passed, so the result can differ
        // from one stele to the next.
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), instance));
    }
}
