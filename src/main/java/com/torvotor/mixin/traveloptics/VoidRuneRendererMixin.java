/*
 * Replaces the texture that Cataclysm's Void Rune renderer picks with the result of
 * TravelopticsAquaClient.recolorTexture, given the original location and the rendered rune entity.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Void_Rune_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Void_Rune_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Targets Cataclysm's Void Rune Renderer to change texture location.
 */
@Mixin(value = Void_Rune_Renderer.class, remap = false)
public abstract class VoidRuneRendererMixin {

    /**
     * Fires at each return point of getTextureLocation; without cancellable the setReturnValue
     * call below would fail.
     */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/projectile/Void_Rune_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Void_Rune_Entity entity,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // The location the renderer was about to return is passed in and recoloured.
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }
}
