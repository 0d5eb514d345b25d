// Stand-in for Traveloptics (not shipped with the mod): DragonSpiritSpellLayer, a glow layer drawn over a model (shape only).
package com.gametechbc.traveloptics.entity.projectiles.dragon_spirit_spell_entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public class DragonSpiritSpellLayer {
    /**
     * Null here and render draws nothing, unlike the real layer.
     */
    public static final ResourceLocation LAYER = null;

    public void render(PoseStack poseStack, DragonSpiritSpellEntity entity, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer consumer, float partialTick, int packedLight, int packedOverlay) {
    }
}
