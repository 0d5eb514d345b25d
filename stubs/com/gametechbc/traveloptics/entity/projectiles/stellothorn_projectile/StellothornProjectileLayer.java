// Stand-in for Traveloptics (not shipped with the mod): StellothornProjectileLayer, a glow layer drawn over a model (shape only).
package com.gametechbc.traveloptics.entity.projectiles.stellothorn_projectile;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public class StellothornProjectileLayer {
    /**
     * Null in this stub; the real layer names a texture.
     */
    public static final ResourceLocation LAYER = null;

    public void render(PoseStack poseStack, StellothornProjectileEntity animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource buffer, VertexConsumer vertexBuffer, float partialTick, int packedLight, int packedOverlay) {
    }
}
