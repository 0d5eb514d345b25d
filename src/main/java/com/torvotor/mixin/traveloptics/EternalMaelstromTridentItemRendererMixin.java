/*
 * Swaps the first render layer that the trident item renderer registers in its constructor for a
 * TravelopticsEmissiveLayer. That layer draws a fixed glow texture tinted by the Aqua school hue.
 * The redirect drops the layer the constructor built and registers the replacement on the same
 * renderer; later addRenderLayer calls are untouched.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.trident_of_the_eternal_maelstrom.EternalMaelstromTridentItemRenderer;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsEmissiveLayer;

import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Gives the Eternal Maelstrom trident item a hue-tinted emissive layer.
 *
 * <p>The first render layer added in the renderer's constructor is replaced by a
 * {@link TravelopticsEmissiveLayer} drawing the item's glow texture in the Aqua school hue.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
@Mixin(value = EternalMaelstromTridentItemRenderer.class, remap = false)
public abstract class EternalMaelstromTridentItemRendererMixin {

    // Built once per class load; points at the item glow texture in the traveloptics namespace.
    private static final ResourceLocation torvotor$LAYER = ResourceLocation.fromNamespaceAndPath("traveloptics",
            "textures/models/item/trident_of_the_eternal_maelstrom_item_layer.png");

    // ordinal = 0 limits this to the first addRenderLayer call in the constructor.
    @Redirect(
            method = "<init>()V",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/entity/item/trident_of_the_eternal_maelstrom/EternalMaelstromTridentItemRenderer;"
                            + "addRenderLayer(Lsoftware/bernie/geckolib/renderer/layer/GeoRenderLayer;)Lsoftware/bernie/geckolib/renderer/GeoItemRenderer;",
                    ordinal = 0))
    private GeoItemRenderer torvotor$glowLayer(EternalMaelstromTridentItemRenderer self, GeoRenderLayer original) {
        // Returning addRenderLayer's result keeps the value the constructor's call expected.
        // 0xF000F0 is Minecraft's full-bright packed light, so the glow ignores world lighting.
        return self.addRenderLayer(new TravelopticsEmissiveLayer<>(self, torvotor$LAYER, RecolorSchool.AQUA,
                HueTextureMode.RAMP_INCLUDE_SAT_ABOVE_30, 1.0f,
                0.8f, 0.8f, 0.8f, 0xF000F0,
                OverlayTexture.NO_OVERLAY));
    }
}
