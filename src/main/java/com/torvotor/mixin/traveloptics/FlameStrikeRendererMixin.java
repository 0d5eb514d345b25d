/*
 * Replaces the texture location that Flame_Strike_Renderer picks for a flame-strike entity with
 * the one TravelopticsAquaClient.recolorTexture gives for that original location and that entity.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Flame_Strike_Renderer;
import com.github.L_Ender.cataclysm.entity.effect.Flame_Strike_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the flame-strike entity's texture according to the hue tracked for that entity.
 */
@Mixin(value = Flame_Strike_Renderer.class, remap = false)
public abstract class FlameStrikeRendererMixin {

    /**
     * Running at RETURN lets the renderer compute its own texture first, which getReturnValue then
     * reads. cancellable must stay true, because setReturnValue cancels the callback and throws
     * otherwise.
     */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/effect/Flame_Strike_Entity;)"
            + "Lnet/minecraft/resources/ResourceLocation;", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Flame_Strike_Entity entity,
            CallbackInfoReturnable<ResourceLocation> cir) {
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }
}
