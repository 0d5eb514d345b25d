/*
 * Changes the Charged Sands item renderer's constructor so that its first added render layer
 * becomes a TravelopticsEmissiveLayer. That layer draws the item's emissive texture tinted by the
 * lightning school's hue, using the same hue mode as the recolored model. Later addRenderLayer
 * calls in the constructor are left untouched.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.charged_sands.ChargedSandsItemRenderer;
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

@Mixin(value = ChargedSandsItemRenderer.class, remap = false)
public abstract class ChargedSandsItemRendererMixin {

    /**
     * The path points into the traveloptics namespace, so the layer reuses the item's existing
     * layer texture rather than a new asset.
     */
    private static final ResourceLocation torvotor$EMISSIVE =
            ResourceLocation.fromNamespaceAndPath("traveloptics",
                    "textures/models/item/charged_sands/charged_sands_layer.png");

    // Replaces the first render layer added in the constructor with an emissive layer
    // tinted by the lightning school's hue.
    @Redirect(method = "<init>()V", at = @At(value = "INVOKE", target = "Lcom/gametechbc/traveloptics/entity/item/charged_sands/ChargedSandsItemRenderer;addRenderLayer(Lsoftware/bernie/geckolib/renderer/layer/GeoRenderLayer;)Lsoftware/bernie/geckolib/renderer/GeoItemRenderer;", ordinal = 0))
    private GeoItemRenderer torvotor$emissiveLayer(ChargedSandsItemRenderer self, GeoRenderLayer original) {
        // The original layer is dropped and never added. 15728880 is the full-brightness packed
        // light value, so the layer renders unaffected by world light. NO_OVERLAY disables the
        // hurt and white-flash overlay tint.
        return self.addRenderLayer(new TravelopticsEmissiveLayer<>(
                self, torvotor$EMISSIVE, RecolorSchool.LIGHTNING,
                HueTextureMode.RAMP_INCLUDE_CHARGED_SANDS_BLUE,
                1.0F, 0.7F, 0.7F, 0.7F,
                15728880, OverlayTexture.NO_OVERLAY));
    }
}
