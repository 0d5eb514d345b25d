/*
 * Replaces the texture of summoned Vallumraptors with a recolored one. After getTextureLocation
 * picks its texture, the injection checks the entity's type. For summoned ones only, it returns
 * what recolorTextureConvergenceExcludeMouth makes from that texture and the entity.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedVallumraptor;
import com.github.alexmodguy.alexscaves.client.render.entity.VallumraptorRenderer;
import com.github.alexmodguy.alexscaves.server.entity.living.VallumraptorEntity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Recolor summoned Vallumraptors — see {@link SummonedVallumraptor},
 *  {@link TravelopticsAquaClient#recolorTextureConvergenceExcludeMouth}. */
@Mixin(value = VallumraptorRenderer.class, remap = false)
public abstract class VallumraptorRendererMixin {

    /**
     * Injected at RETURN, so the renderer makes its own texture choice first and that choice is
     * what gets recolored.
     */
    @Inject(
        method = "getTextureLocation(Lcom/github/alexmodguy/alexscaves/server/entity/living/VallumraptorEntity;)Lnet/minecraft/resources/ResourceLocation;",
        at = @At("RETURN"),
        cancellable = true
    )
    private void torvotor$recolorTexture(VallumraptorEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // The Object cast lets the instanceof test compile whatever the declared types are. Other
        // Vallumraptors return here with their original texture.
        if (!((Object) entity instanceof SummonedVallumraptor)) return;
        cir.setReturnValue(
            TravelopticsAquaClient.recolorTextureConvergenceExcludeMouth(cir.getReturnValue(), entity)
        );
    }
}
