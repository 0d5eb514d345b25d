/*
 * Replaces the first render layer the Mechanized Wraithblade item renderer registers in its
 * constructor with an emissive layer tinted by the LIGHTNING school. The layer the constructor
 * built is dropped, and a TravelopticsEmissiveLayer drawing the texture below is registered in its
 * place.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.mechanized_wraithblade.MechanizedWraithbladeItemRenderer;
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
 * Replaces the first render layer the Mechanized Wraithblade item renderer adds in its
 * constructor with a {@link TravelopticsEmissiveLayer} recolored by the LIGHTNING school hue.
 */
@Mixin(value = MechanizedWraithbladeItemRenderer.class,
        remap = false)
public abstract class MechanizedWraithbladeItemRendererMixin {

    /**
     * ordinal = 0 limits the redirect to the first addRenderLayer call in the no-argument
     * constructor. Any other addRenderLayer call there runs unchanged.
     */
    @Redirect(method = "<init>()V",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/entity/item/mechanized_wraithblade/MechanizedWraithbladeItemRenderer;addRenderLayer(Lsoftware/bernie/geckolib/renderer/layer/GeoRenderLayer;)Lsoftware/bernie/geckolib/renderer/GeoItemRenderer;",
                    ordinal = 0))
    private GeoItemRenderer torvotor$emissiveLayer(MechanizedWraithbladeItemRenderer instance, GeoRenderLayer layer) {
        // The constructor's own layer argument is ignored. Returning addRenderLayer's result hands
        // the constructor the same kind of value the original call gave. Passing the renderer
        // instance binds the new layer to it.
        return instance.addRenderLayer(new TravelopticsEmissiveLayer<>(
                instance,
                torvotor$EMISSIVE,
                RecolorSchool.LIGHTNING,
                1.0F, 0.8F, 0.8F, 0.8F,
                15728880, // FULLBRIGHT
                OverlayTexture.NO_OVERLAY
        ));
    }

    /** Emissive texture drawn by the replacement layer. */
    private static final ResourceLocation torvotor$EMISSIVE =
            ResourceLocation.fromNamespaceAndPath("traveloptics", "textures/models/item/mechanized_wraithblade_layer.png");
}
