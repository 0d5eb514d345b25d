// Stand-in for GeckoLib (not shipped with the mod): GeoRenderer, a renderer of animatable objects.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Only reRender is declared here, while GeckoLib's renderer also declares model, texture and
 * render methods.
 */
public interface GeoRenderer<T extends GeoAnimatable> {
    /** Draws the model again with another render type and colour, as glow layers do (shape only here). */
    default void reRender(BakedGeoModel model, PoseStack poseStack, MultiBufferSource bufferSource, T animatable,
                          RenderType renderType, VertexConsumer buffer, float partialTick, int packedLight,
                          int packedOverlay, float red, float green, float blue, float alpha) {
    }
}
