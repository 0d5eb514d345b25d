/*
 * Swaps the emissive glow of a Void Tentacle for a texture hue-shifted to the Eldritch hue of that
 * tentacle's own caster. The caster id is read from the tentacle's synced entity data on each
 * render.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.RecolorSchool;
import com.torvotor.access.CasterIdData;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.void_tentacle.VoidTentacle;
import io.redspace.ironsspellbooks.entity.spells.void_tentacle.VoidTentacleEmissiveLayer;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.cache.object.BakedGeoModel;

/**
 * remap = false here and at the injection point means the target names are used as written, with
 * no mapping step.
 */
@Mixin(value = VoidTentacleEmissiveLayer.class, remap = false)
public class VoidTentacleEmissiveLayerMixin {

    /**
     * The redirect receives the native texture plus all of render's arguments, which is how it
     * reaches the tentacle. The native texture itself is ignored.
     */
    @Redirect(
        method = "render",
        at = @At(value = "INVOKE",
                 target = "Lnet/minecraft/client/renderer/RenderType;eyes(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;",
                 remap = false)
    )
    private RenderType torvotor$recolorGlow(ResourceLocation nativeTexture,
                                                  PoseStack poseStack, VoidTentacle animatable,
                                                  BakedGeoModel bakedModel, RenderType renderType,
                                                  MultiBufferSource bufferSource,
                                                  VertexConsumer buffer, float partialTick,
                                                  int packedLight, int packedOverlay) {
        // Per-tentacle read: same isolation rationale as VoidTentacleMixin.
        Optional<UUID> casterId = animatable.getEntityData().get(CasterIdData.VOID_TENTACLE_CASTER_ID);
        // An empty Optional becomes a null caster id, which covers a tentacle whose caster was
        // never set.
        float hue = RecolorClientState.chosenHue(casterId.orElse(null), RecolorSchool.ELDRITCH);
        // The eyes render type of the original call is replaced by entityCutoutNoCull, which uses
        // the recolored glow texture.
        return RenderType.entityCutoutNoCull(TorvoTorTextures.VOID_TENTACLE_GLOW.at(hue));
    }
}
