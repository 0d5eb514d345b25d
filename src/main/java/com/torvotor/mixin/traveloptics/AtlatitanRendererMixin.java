/*
 * Hooks the return of the Atlatitan renderer's texture lookup and replaces the location with
 * TravelopticsAquaClient.recolorTextureSaturatedRotate, applied to the original location and the
 * entity, for summoned Atlatitans only.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedAtlatitan;
import com.github.alexmodguy.alexscaves.client.render.entity.AtlatitanRenderer;
import com.github.alexmodguy.alexscaves.server.entity.living.AtlatitanEntity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolor the texture of summoned Atlatitans; other Atlatitans keep their texture.
 */
@Mixin(value = AtlatitanRenderer.class, remap = false)
public abstract class AtlatitanRendererMixin {

    @Inject(method = "getTextureLocation(Lcom/github/alexmodguy/alexscaves/server/entity/living/AtlatitanEntity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(AtlatitanEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // Returning without calling setReturnValue leaves the renderer's own result in place, so
        // Atlatitans that are not SummonedAtlatitan, which use the same renderer, are unaffected.
        if (!(entity instanceof SummonedAtlatitan)) return;
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureSaturatedRotate(cir.getReturnValue(), entity));
    }
}
