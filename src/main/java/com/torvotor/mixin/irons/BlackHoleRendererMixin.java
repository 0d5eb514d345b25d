/*
 * Recolours the Black Hole swirl body by rewriting vertex colours. State flows through three
 * static ints. The render HEAD inject fills them once per render call, and each setColor call made
 * in drawTriangle reads them back. Alpha, at index 3, is left untouched. drawTriangle only picks
 * up the right colour when render has already run for the same black hole, since any later render
 * overwrites the ints.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.SpellSchools;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.entity.spells.black_hole.BlackHole;
import io.redspace.ironsspellbooks.entity.spells.black_hole.BlackHoleRenderer;

import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolor Black Hole: the swirl body triangles use a magenta base colour.
 * The caster's recoloured rgb is captured at the start of {@code render} and
 * all three channels of {@code drawTriangle}'s vertex colours are replaced.
 */
@Mixin(BlackHoleRenderer.class)
public abstract class BlackHoleRendererMixin {

    /**
     * Only the recoloured result of this base ever reaches the vertices, never this value itself.
     */
    private static final Vector3f SWIRL_BASE_COLOR = new Vector3f(1.0f, 0.0f, 1.0f);

    /**
     * Static, so every Black Hole shares them and each render replaces the previous values. Before
     * the first render they hold Java's default 0, which gives black vertices.
     */
    @Unique
    private static int torvotor$r;
    @Unique
    private static int torvotor$g;
    @Unique
    private static int torvotor$b;

    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$captureColor(BlackHole entity, float entityYaw, float partialTicks,
                                             PoseStack poseStack,
                                             MultiBufferSource bufferSource,
                                             int packedLight, CallbackInfo ci) {
        // The caster UUID comes from the registry keyed by the black hole's own UUID, and the
        // school comes from the spell id, matching BlackHoleMixin.
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        RecolorSchool school = SpellSchools.of("irons_spellbooks:black_hole");
        Vector3f result = RecolorClientState.recolorAsset(casterId, school, SWIRL_BASE_COLOR);
        // Scaling by 255 and rounding turns float channels into vertex colour values. For example,
        // (0.5, 0.2, 1.0) gives 127.5 rounded to 128, then 51, then 255.
        torvotor$r = Math.round(result.x * 255f);
        torvotor$g = Math.round(result.y * 255f);
        torvotor$b = Math.round(result.z * 255f);
    }

    /**
     * Index 0 is red. With no ordinal, every setColor call in drawTriangle is hit, and the
     * original value is ignored.
     */
    @ModifyArg(
            method = "drawTriangle",
            at = @At(value = "INVOKE",
                    target = "Lcom/mojang/blaze3d/vertex/VertexConsumer;setColor(IIII)Lcom/mojang/blaze3d/vertex/VertexConsumer;"),
            index = 0)
    private static int torvotor$recolorR(int original) {
        return torvotor$r;
    }

    /**
     * Index 1 is green, handled the same way as red.
     */
    @ModifyArg(
            method = "drawTriangle",
            at = @At(value = "INVOKE",
                    target = "Lcom/mojang/blaze3d/vertex/VertexConsumer;setColor(IIII)Lcom/mojang/blaze3d/vertex/VertexConsumer;"),
            index = 1)
    private static int torvotor$recolorG(int original) {
        return torvotor$g;
    }

    /**
     * Index 2 is blue, the last channel replaced; alpha at index 3 is kept.
     */
    @ModifyArg(
            method = "drawTriangle",
            at = @At(value = "INVOKE",
                    target = "Lcom/mojang/blaze3d/vertex/VertexConsumer;setColor(IIII)Lcom/mojang/blaze3d/vertex/VertexConsumer;"),
            index = 2)
    private static int torvotor$recolorB(int original) {
        return torvotor$b;
    }
}
