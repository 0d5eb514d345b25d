/*
 * Replaces the texture that Cataclysm's Void Howitzer renderer picks with the result of
 * TravelopticsAquaClient.recolorTexture, given the original location and the rendered entity.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Void_Howitzer_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Void_Howitzer_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Targets Cataclysm's Void Howitzer Renderer to change texture location.
 */
@Mixin(value = Void_Howitzer_Renderer.class, remap = false)
public abstract class VoidHowitzerRendererMixin {

    /**
     * Runs before each return of getTextureLocation; cancellable is required for setReturnValue,
     * and with remap false the descriptor must match the runtime name exactly.
     */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/projectile/Void_Howitzer_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Void_Howitzer_Entity entity,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // The renderer's own choice, read through getReturnValue, is the input to the recolour.
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }
}
