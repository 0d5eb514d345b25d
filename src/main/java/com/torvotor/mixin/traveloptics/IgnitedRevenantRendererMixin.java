/*
 * Hooks the return of the revenant renderer's getTextureLocation and, for summoned revenants only,
 * replaces the computed body texture with a recolored one; natural revenants keep the renderer's
 * own location.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedIgnitedRevenant;
import com.github.L_Ender.cataclysm.client.render.entity.Ignited_Revenant_Renderer;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ignited_Revenant_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Ignited Revenant — body texture recolor. Companion to
 * {@link IgnitedRevenantRendererGlowLayerMixin}.
 *
 * <p>Only {@link SummonedIgnitedRevenant} instances get their returned texture swapped via
 * {@link TravelopticsAquaClient#recolorTextureLegacy}.
 */
@Mixin(value = Ignited_Revenant_Renderer.class, remap = false)
public abstract class IgnitedRevenantRendererMixin {

    /**
     * At RETURN, cir already holds the location the renderer computed, so the recolor works from
     * that value instead of recomputing it.
     */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/AnimationMonster/BossMonsters/Ignited_Revenant_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Ignited_Revenant_Entity entity,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // Returning early without setReturnValue leaves the renderer's result as it is, so
        // revenants that are not summons draw normally.
        if (!((Object) entity instanceof SummonedIgnitedRevenant)) return;
        // The entity being drawn is passed along with the texture so recolorTextureLegacy can take
        // its colour from that entity.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureLegacy(
                cir.getReturnValue(), entity));
    }
}
