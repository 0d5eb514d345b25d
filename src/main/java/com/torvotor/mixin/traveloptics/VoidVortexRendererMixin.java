/*
 * Recolours Cataclysm's Void Vortex textures by the hue of each vortex. getTextureLocation is
 * recoloured directly from its entity argument, but the idle and growing frame getters take only a
 * frame index. To cover them, the head of render stores clientHueOf the entity in an instance
 * field, and those getters read it. The frame getters therefore depend on render having started
 * for the same vortex before they are called.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Void_Vortex_Renderer;
import com.github.L_Ender.cataclysm.entity.effect.Void_Vortex_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Targets Cataclysm's Void Vortex Renderer to change texture location.
 */
@Mixin(value = Void_Vortex_Renderer.class, remap = false)
public abstract class VoidVortexRendererMixin {

    /**
     * Here the entity is a direct argument, so no captured hue is needed.
     */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/effect/Void_Vortex_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Void_Vortex_Entity entity,
            CallbackInfoReturnable<ResourceLocation> cir) {
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }

    /** Hue of the vortex currently being rendered, captured at the start of render. */
    @Unique
    private float torvotor$vortexHue = Float.NaN;

    /**
     * Injected at HEAD so the hue is set before any frame getter called during this render runs;
     * it is overwritten on every render call, so it always holds the hue of the vortex whose
     * render began last.
     */
    @Inject(method = "render(Lcom/github/L_Ender/cataclysm/entity/effect/Void_Vortex_Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At("HEAD"))
    private void torvotor$captureHue(Void_Vortex_Entity entity, float yaw, float partialTicks,
            PoseStack poseStack, MultiBufferSource buffer, int light, CallbackInfo ci) {
        // Until the first render the field keeps its NaN initial value.
        torvotor$vortexHue = TravelopticsAqua.clientHueOf(entity);
    }

    /** Idle frames follow the captured vortex hue. */
    @Inject(method = "getIdleTexture(I)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorIdle(int frame, CallbackInfoReturnable<ResourceLocation> cir) {
        // The frame's own texture is the input, so only its colour changes, not which frame is
        // shown.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureHue(cir.getReturnValue(), torvotor$vortexHue));
    }

    /** Growing-phase frames follow the captured vortex hue. */
    @Inject(method = "getGrowingTexture(I)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorGrowing(int frame, CallbackInfoReturnable<ResourceLocation> cir) {
        // Reads the same captured field as the idle getter, so both phases of one vortex share a
        // hue.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureHue(cir.getReturnValue(), torvotor$vortexHue));
    }
}
