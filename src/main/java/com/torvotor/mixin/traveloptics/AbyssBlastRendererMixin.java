package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Abyss_Blast_Renderer;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Abyss_Blast_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.HueColor;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Re-tints the Leviathan's Abyss Blast texture and beam vertex colours.
 *
 * <p>The texture goes through the shared {@link TravelopticsAquaClient#recolorTexture}
 * pipeline. The beam colour is re-tinted per vertex in {@code drawVertex} using the hue
 * captured at the start of {@code render}; a NaN hue leaves the beam colour unchanged.
 *
 * <p>Client-only; targets {@link Abyss_Blast_Renderer} directly (remap=false for
 * Cataclysm).
 */
@Mixin(value = Abyss_Blast_Renderer.class, remap = false)
public abstract class AbyssBlastRendererMixin {

    /** Body texture, recolored through the shared pipeline for this entity. */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/"
            + "AnimationMonster/BossMonsters/The_Leviathan/Abyss_Blast_Entity;)"
            + "Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Abyss_Blast_Entity entity,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // The texture is recolored per entity, so two blasts with different hues can show
        // different textures.
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }

    /** Hue for the current {@code render} call; NaN = no beam recolor. */
    @Unique
    private float torvotor$beamHue = Float.NaN;

    /**
     * Capture the hue once per render. {@code drawVertex} has no entity reference,
     * so the redirect on {@code VertexConsumer.color} reads this field instead.
     */
    @Inject(method = "render(Lcom/github/L_Ender/cataclysm/entity/AnimationMonster/BossMonsters/"
            + "The_Leviathan/Abyss_Blast_Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;"
            + "Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At("HEAD"))
    private void torvotor$captureBeamHue(Abyss_Blast_Entity entity, float yaw,
                                              float partialTick, PoseStack pose,
                                              MultiBufferSource buffers, int light,
                                              CallbackInfo ci) {
        // This is set at HEAD of every render and never cleared. A drawVertex call made outside
        // render would therefore see the hue of the last rendered blast, or NaN if none has
        // rendered yet.
        torvotor$beamHue = TravelopticsAqua.clientHueOf(entity);
    }

    /**
     * Re-tint every colour call inside {@code drawVertex} by replacing the hue of the
     * requested colour; alpha is passed through unchanged.
     */
    @Redirect(method = "drawVertex",
            at = @At(value = "INVOKE",
                    target = "Lcom/mojang/blaze3d/vertex/VertexConsumer;"
                            + "setColor(FFFF)Lcom/mojang/blaze3d/vertex/VertexConsumer;"))
    private VertexConsumer torvotor$recolorBeam(VertexConsumer consumer,
                                                     float r, float g, float b, float a) {
        // NaN is both the starting value and what clientHueOf may return; in either case the
        // original colour is kept.
        if (!Float.isNaN(torvotor$beamHue)) {
            // Only the hue of the requested colour changes. The redirect keeps the beam's own
            // brightness pattern and passes alpha through untouched.
            Vector3f retint = HueColor.replaceHue(new Vector3f(r, g, b), torvotor$beamHue);
            r = retint.x();
            g = retint.y();
            b = retint.z();
        }
        // The call forwards to the same consumer and returns its result, so the caller's chained
        // vertex calls keep working.
        return consumer.setColor(r, g, b, a);
    }
}
