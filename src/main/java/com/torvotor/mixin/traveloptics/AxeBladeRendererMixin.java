/*
 * Replaces the location that Axe_Blade_Renderer returns with the result of
 * TravelopticsAquaClient.recolorTextureRotateCapped, given the original location and the blade
 * entity.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Axe_Blade_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Axe_Blade_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolor the axe blade texture with the capped hue rotation.
 */
@Mixin(value = Axe_Blade_Renderer.class, remap = false)
public abstract class AxeBladeRendererMixin {

    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/projectile/Axe_Blade_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Axe_Blade_Entity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // No type check guards this call, so every blade this renderer draws goes through the
        // helper. The RETURN point makes the renderer's own location the input.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureRotateCapped(cir.getReturnValue(), entity));
    }
}
