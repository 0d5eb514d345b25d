/*
 * Replaces the texture that Cataclysm's wave renderer returns with one recolored for the specific
 * wave entity being drawn.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Wave_Renderer;
import com.github.L_Ender.cataclysm.entity.effect.Wave_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Wave_Renderer.class, remap = false)
public abstract class CataclysmWaveRendererMixin {

    /**
     * Hooking RETURN lets the original method pick its texture first.
     * TravelopticsAquaClient.recolorTexture then maps that result using the entity, and the
     * replacement becomes the method's return value.
     */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/effect/Wave_Entity;)Lnet/minecraft/resources/ResourceLocation;", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Wave_Entity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }
}
