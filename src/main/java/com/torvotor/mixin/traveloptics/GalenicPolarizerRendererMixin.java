/*
 * Swaps one render layer while the renderer is being built. The first addRenderLayer call in the
 * no-arg constructor still runs, but it receives a TravelopticsEmissiveLayer built over the same
 * renderer instead of the layer the constructor made. That layer uses the texture below, the
 * lightning school and a dual red/blue complement hue ramp.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.galenic_polarizer.GalenicPolarizerRenderer;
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

// Replaces the first render layer the base renderer adds with a RECOLORED emissive layer
// that carries the lightning tint.
@Mixin(value = GalenicPolarizerRenderer.class, remap = false)
public abstract class GalenicPolarizerRendererMixin {
    /**
     * Layer texture handed to the emissive layer; it is looked up in the traveloptics namespace
     * rather than this mod's.
     */
    private static final ResourceLocation torvotor$EMISSIVE = ResourceLocation.fromNamespaceAndPath(
            "traveloptics", "textures/models/item/galenic_polarizer/galenic_polarizer_layer.png");

    /**
     * ordinal = 0 matches only the first addRenderLayer call in the constructor, so any later
     * calls there register their layers as usual.
     */
    @Redirect(method = "<init>()V", at = @At(value = "INVOKE", target =
            "Lcom/gametechbc/traveloptics/entity/item/galenic_polarizer/GalenicPolarizerRenderer;"
                    + "addRenderLayer(Lsoftware/bernie/geckolib/renderer/layer/GeoRenderLayer;)"
                    + "Lsoftware/bernie/geckolib/renderer/GeoItemRenderer;", ordinal = 0))
    private GeoItemRenderer torvotor$emissiveLayer(GalenicPolarizerRenderer self,
            GeoRenderLayer original) {
        // Returning addRenderLayer's own result gives the constructor the same value it would have
        // received from its original call.
        return self.addRenderLayer(new TravelopticsEmissiveLayer<>(self,
                torvotor$EMISSIVE, RecolorSchool.LIGHTNING,
                HueTextureMode.RAMP_DUAL_RED_BLUE_COMPLEMENT, 1.0F, 1.0F, 1.0F, 1.0F, 15728880,
                OverlayTexture.NO_OVERLAY));
    }
}
