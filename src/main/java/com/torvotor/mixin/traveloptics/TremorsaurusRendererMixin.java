/*
 * Recolors the texture of summoned Tremorsaurus entities and leaves all others alone. At each
 * return of the renderer's getTextureLocation, the entity is tested against SummonedTremorsaurus.
 * If it matches, the pending texture and the entity go to recolorTextureConvergenceExcludeMouth,
 * and its result is returned instead.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedTremorsaurus;
import com.github.alexmodguy.alexscaves.client.render.entity.TremorsaurusRenderer;
import com.github.alexmodguy.alexscaves.server.entity.living.TremorsaurusEntity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TremorsaurusRenderer.class, remap = false)
public abstract class TremorsaurusRendererMixin {

    @Inject(
        method = "getTextureLocation(Lcom/github/alexmodguy/alexscaves/server/entity/living/TremorsaurusEntity;)Lnet/minecraft/resources/ResourceLocation;",
        at = @At("RETURN"),
        cancellable = true
    )
    private void torvotor$recolorTexture(TremorsaurusEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // Casting through Object lets the instanceof test compile however the two classes are
        // related. A non-summoned entity returns here and keeps its original texture.
        if (!((Object) entity instanceof SummonedTremorsaurus)) return;
        cir.setReturnValue(
            TravelopticsAquaClient.recolorTextureConvergenceExcludeMouth(cir.getReturnValue(), entity)
        );
    }
}
