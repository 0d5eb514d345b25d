/*
 * Intercepts one addRenderLayer call in the item renderer's constructor and registers a different
 * layer through that same call. The layer object the constructor built is dropped unused. The
 * texture location is a static constant, so every renderer instance shares one.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.stellothorn.StellothornRenderer;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsEmissiveLayer;

import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Replaces the first render layer the stellothorn item renderer adds in its constructor with a
 * hue-tinted emissive layer for stellothorn_layer.png, drawn at full brightness.
 */
@Mixin(value = StellothornRenderer.class, remap = false)
public abstract class StellothornRendererMixin {

    /**
     * Built once at class load and reused by each renderer construction; it names the texture the
     * emissive layer draws.
     */
    private static final ResourceLocation torvotor$LAYER =
            ResourceLocation.fromNamespaceAndPath("traveloptics", "textures/models/item/stellothorn_layer.png");

    /**
     * ordinal = 0 matches only the first addRenderLayer call in the no-arg constructor, and any
     * later calls run unchanged. The original argument is ignored, so the layer it held is never
     * registered.
     */
    @Redirect(
            method = "<init>()V",
            at = @At(value = "INVOKE", target = "Lcom/gametechbc/traveloptics/entity/item/stellothorn/StellothornRenderer;addRenderLayer(Lsoftware/bernie/geckolib/renderer/layer/GeoRenderLayer;)Lsoftware/bernie/geckolib/renderer/GeoItemRenderer;", ordinal = 0))
    private GeoItemRenderer torvotor$glowLayer(StellothornRenderer self, GeoRenderLayer original) {
        // 15728880 is the packed full-bright light value, so the layer ignores world light. The
        // ENDER school and the four floats are passed to the layer as given. Returning
        // addRenderLayer's result keeps the value the constructor's call expects.
        return self.addRenderLayer(new TravelopticsEmissiveLayer<>(self, torvotor$LAYER,
                RecolorSchool.ENDER, 1.0f, 0.7f, 0.7f, 0.7f,
                15728880, OverlayTexture.NO_OVERLAY));
    }
}
