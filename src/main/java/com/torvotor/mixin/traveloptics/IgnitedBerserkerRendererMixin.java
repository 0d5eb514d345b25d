/*
 * Hooks the return of the berserker renderer's getTextureLocation and, for summoned berserkers,
 * replaces the computed texture with a recolored one; every other berserker keeps the location the
 * renderer chose.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedIgnitedBerserker;
import com.github.L_Ender.cataclysm.client.render.entity.Ignited_Berserker_Renderer;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Ignited_Berserker_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Ignited berserker — main skin recolor. Companion to
 * {@link IgnitedBerserkerRendererGlowLayerMixin}.
 *
 * <p>Only {@link SummonedIgnitedBerserker} instances get their returned texture swapped via
 * {@link TravelopticsAquaClient#recolorTextureLegacy}.
 */
@Mixin(value = Ignited_Berserker_Renderer.class, remap = false)
public abstract class IgnitedBerserkerRendererMixin {

    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/InternalAnimationMonster/Ignited_Berserker_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Ignited_Berserker_Entity entity,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // Returning without calling setReturnValue leaves the renderer's own result in place, so
        // berserkers that are not summons keep their normal skin.
        if (!((Object) entity instanceof SummonedIgnitedBerserker)) return;
        // The renderer's computed location is passed in, so the recolor starts from the texture
        // the renderer actually chose rather than from a fixed one.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureLegacy(cir.getReturnValue(), entity));
    }
}
