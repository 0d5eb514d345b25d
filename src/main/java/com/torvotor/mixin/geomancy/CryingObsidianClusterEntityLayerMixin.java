/*
 * Changes which texture the cluster's GeckoLib render layer draws. Inside render, the call that
 * builds an eyes RenderType is intercepted, and the texture it was passed is replaced. The
 * replacement is the crying obsidian cluster layer variant for the caster's chosen Geomancy hue.
 * The caster is found by the entity's UUID in the client caster registry.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.crying_obsidian_cluster.CryingObsidianClusterEntity;
import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.crying_obsidian_cluster.CryingObsidianClusterEntityLayer;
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

import software.bernie.geckolib.cache.object.BakedGeoModel;

/**
 * Redirects the {@code RenderType} lookup in the cluster's render layer so
 * the layer uses a texture hued for the cluster's caster.
 */
@Mixin(value = CryingObsidianClusterEntityLayer.class, remap = false)
public abstract class CryingObsidianClusterEntityLayerMixin {

    /**
     * The parameters after the redirected call's own ResourceLocation capture the arguments of the
     * enclosing render method, which is how the handler reaches the entity. Of those, only the
     * entity is used.
     */
    @Redirect(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/RenderType;eyes(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;",
                    remap = false
            )
    )
    private RenderType torvotor$recolorLayer(
            ResourceLocation original,
            PoseStack poseStack,
            CryingObsidianClusterEntity entity,
            BakedGeoModel bakedModel,
            RenderType renderType,
            MultiBufferSource bufferSource,
            VertexConsumer buffer,
            float partialTick,
            int packedLight,
            int packedOverlay
    ) {
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.GEOMANCY);

        // The render type stays eyes, as in the original call; only the texture it is built from
        // changes.
        return RenderType.eyes(TorvoTorTextures.CRYING_OBSIDIAN_CLUSTER_LAYER.at(hue));
    }
}
