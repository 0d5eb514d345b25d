/*
 * Reroutes the first addRenderLayer call in the renderer's no-arg constructor. The renderer then
 * registers a TravelopticsEmissiveLayer over the gauntlet's layer texture in place of the layer
 * the constructor built, tinted by the fire school in RED_MASK mode.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.gauntlet_of_extinction.GauntletOfExtinctionItemRenderer;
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
// that carries the fire tint.
@Mixin(value = GauntletOfExtinctionItemRenderer.class, remap = false)
public abstract class GauntletOfExtinctionItemRendererMixin {
    /**
     * Layer texture read from the traveloptics namespace and passed to the emissive layer each
     * time a renderer is constructed.
     */
    private static final ResourceLocation torvotor$EMISSIVE = ResourceLocation.fromNamespaceAndPath(
            "traveloptics", "textures/models/item/gauntlet_of_extinction_layer.png");

    @Redirect(method = "<init>()V", at = @At(value = "INVOKE", target =
            "Lcom/gametechbc/traveloptics/entity/item/gauntlet_of_extinction/GauntletOfExtinctionItemRenderer;"
                    + "addRenderLayer(Lsoftware/bernie/geckolib/renderer/layer/GeoRenderLayer;)"
                    + "Lsoftware/bernie/geckolib/renderer/GeoItemRenderer;", ordinal = 0))
    private GeoItemRenderer torvotor$emissiveLayer(GauntletOfExtinctionItemRenderer self,
            GeoRenderLayer original) {
        // RED_MASK matches the mode GauntletOfExtinctionItemModelMixin uses for the base texture,
        // so the glow layer and the item texture are recolored the same way for fire.
        return self.addRenderLayer(new TravelopticsEmissiveLayer<>(self,
                torvotor$EMISSIVE, RecolorSchool.FIRE, HueTextureMode.RED_MASK,
                1.0F, 0.8F, 0.8F, 0.8F, 15728880, OverlayTexture.NO_OVERLAY));
    }
}
