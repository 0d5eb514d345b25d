// Stand-in for Traveloptics (not shipped with the mod): GSLRenderEmissiveLayer, spelllib's glowing render layer of a GeckoLib renderer.
package com.gametechbc.spelllib.render;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;

public class GSLRenderEmissiveLayer {
    private final RenderType renderType;

    public GSLRenderEmissiveLayer(GeoRenderer<?> renderer, RenderType renderType, float scale) {
        this.renderType = renderType;
    }

    /** A layer whose texture is chosen per animatable each time it renders. */
    public static <T extends GeoAnimatable> GSLRenderEmissiveLayer dynamicTexture(GeoRenderer<T> renderer,
            Function<T, ResourceLocation> texture, float scale) {
        return new GSLRenderEmissiveLayer(renderer, null, scale);
    }

    public void render(PoseStack poseStack, GeoAnimatable animatable, BakedGeoModel bakedModel, RenderType renderType,
            MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
    }
}
