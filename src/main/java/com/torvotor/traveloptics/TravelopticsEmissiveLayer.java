/*
 * Draws a glowing overlay pass over a GeckoLib model whose texture follows a spell school's hue.
 * On each render it asks TravelopticsWeapons for the school's hue and picks the base texture or a
 * hue-recolored one through TravelopticsAquaClient. It then re-renders the default model with an
 * eyes render type, using tint, alpha, light and overlay fixed at construction.
 */
package com.torvotor.traveloptics;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class TravelopticsEmissiveLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
    private final ResourceLocation base;
    private final RecolorSchool school;
    private final HueTextureMode mode;
    private final float alpha;
    private final float red;
    private final float green;
    private final float blue;
    /**
     * The light and overlay stored here replace the values the renderer passes to render.
     */
    private final int packedLight;
    private final int packedOverlay;

    public TravelopticsEmissiveLayer(GeoRenderer<T> renderer, ResourceLocation base, RecolorSchool school, float alpha, float red, float green, float blue, int packedLight, int packedOverlay) {
        // A null mode makes render use the two-argument recolor overload instead of the
        // mode-specific one.
        this(renderer, base, school, null, alpha, red, green, blue, packedLight, packedOverlay);
    }

    public TravelopticsEmissiveLayer(GeoRenderer<T> renderer, ResourceLocation base, RecolorSchool school, HueTextureMode mode, float alpha, float red, float green, float blue, int packedLight, int packedOverlay) {
        super(renderer);
        this.base = base;
        this.school = school;
        this.mode = mode;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.packedLight = packedLight;
        this.packedOverlay = packedOverlay;
    }

    @Override
    public void render(PoseStack poseStack, T animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        float hue = TravelopticsWeapons.hueFor(school);
        // A NaN hue skips recoloring and draws the unmodified base texture.
        ResourceLocation texture = Float.isNaN(hue) ? base : mode == null ? TravelopticsAquaClient.recolorTextureByHue(base, hue) : TravelopticsAquaClient.recolorTextureByHue(base, hue, mode);
        RenderType glowRenderType = RenderType.eyes(texture);
        // The default baked model is drawn rather than the bakedModel argument, with the
        // constructor's tint, alpha, light and overlay.
        getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.getBuffer(glowRenderType), partialTick, this.packedLight, this.packedOverlay, red, green, blue, alpha);
    }
}
