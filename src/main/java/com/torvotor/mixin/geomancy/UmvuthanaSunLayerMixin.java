/*
 * Intercepts the translucent render type the sun layer builds for a bone and, for Solaraptor and
 * Solarcrane summons only, substitutes the sun texture variant for the caster's holy hue. The
 * caster is found by the summon's UUID in the client caster registry, and that caster's chosen hue
 * selects the texture; a NaN hue means no variant is used.
 */
package com.torvotor.mixin.geomancy;

import com.bobmowzie.mowziesmobs.client.render.entity.layer.UmvuthanaSunLayer;
import com.bobmowzie.mowziesmobs.server.entity.umvuthana.EntityUmvuthana;
import com.gametechbc.gtbcs_geomancy_plus.entity.summons.SummonedUmvuthanaCrane;
import com.gametechbc.gtbcs_geomancy_plus.entity.summons.SummonedUmvuthanaRaptor;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.cache.object.GeoBone;

/**
 * Recolors the Umvuthana sun marking on the Solaraptor and Solarcrane summons by
 * their caster's holy hue. Other Umvuthana, and summons without a chosen hue, keep
 * the original texture.
 */
@Mixin(value = UmvuthanaSunLayer.class, remap = false)
public abstract class UmvuthanaSunLayerMixin {

    /**
     * Only the texture argument changes; affectsOutline passes through unchanged, so outline
     * handling matches the original call.
     */
    @Redirect(
            method = "renderForBone(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/bobmowzie/mowziesmobs/server/entity/umvuthana/EntityUmvuthana;Lsoftware/bernie/geckolib/cache/object/GeoBone;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/RenderType;entityTranslucent(Lnet/minecraft/resources/ResourceLocation;Z)Lnet/minecraft/client/renderer/RenderType;"))
    private RenderType torvotor$recolorSun(
            ResourceLocation texture, boolean affectsOutline,
            PoseStack poseStack, EntityUmvuthana entity, GeoBone bone,
            RenderType renderType, MultiBufferSource bufferSource,
            VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        // Any other Umvuthana gets exactly the render type the original call would have built.
        if (!((Object) entity instanceof SummonedUmvuthanaRaptor) && !((Object) entity instanceof SummonedUmvuthanaCrane)) {
            return RenderType.entityTranslucent(texture, affectsOutline);
        }
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        // For example, a summon whose caster picked no holy hue gets NaN here and falls back to
        // the original texture on the next line.
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.HOLY);
        if (Float.isNaN(hue)) {
            return RenderType.entityTranslucent(texture, affectsOutline);
        }
        // UMVUTHANA_SUN.at(hue) selects the texture variant for that hue.
        return RenderType.entityTranslucent(
                TorvoTorTextures.UMVUTHANA_SUN.at(hue), affectsOutline);
    }
}
