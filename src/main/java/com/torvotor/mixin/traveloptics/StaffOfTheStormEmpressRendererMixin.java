/*
 * Hooks the renderer's no-argument constructor and swaps each of its two addRenderLayer calls for
 * one that registers a TravelopticsEmissiveLayer on a fixed texture. The ordinal on each redirect
 * selects which call is replaced, so the first call gets the base layer texture and the second
 * gets the snake texture. The layer object the original constructor built is ignored, and only the
 * renderer it was added to is reused.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.staff_of_the_storm_empress.StaffOfTheStormEmpressRenderer;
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
 * Replaces the staff renderer's two render layers ({@code staff_of_the_storm_empress_layer.png}
 * and {@code _snake.png}) with {@link TravelopticsEmissiveLayer}s tinted to the chosen
 * {@code AQUA} hue, drawn full-bright.
 */
@Mixin(value = StaffOfTheStormEmpressRenderer.class, remap = false)
public abstract class StaffOfTheStormEmpressRendererMixin {

    /**
     * Fixed locations in the traveloptics namespace that the handlers give the new layers in place
     * of the layers they discard.
     */
    private static final ResourceLocation torvotor$EMISSIVE = ResourceLocation.fromNamespaceAndPath("traveloptics",
            "textures/models/item/staff_of_the_storm_empress/staff_of_the_storm_empress_layer.png");
    /**
     * The texture for the second layer, in the same folder.
     */
    private static final ResourceLocation torvotor$SNAKE = ResourceLocation.fromNamespaceAndPath("traveloptics",
            "textures/models/item/staff_of_the_storm_empress/staff_of_the_storm_empress_snake.png");

    /**
     * ordinal = 0 binds to the first addRenderLayer call in the constructor. If the target's call
     * order changes, the two textures would end up on the swapped layers.
     */
    @Redirect(method = "<init>()V",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/entity/item/staff_of_the_storm_empress/StaffOfTheStormEmpressRenderer;addRenderLayer(Lsoftware/bernie/geckolib/renderer/layer/GeoRenderLayer;)Lsoftware/bernie/geckolib/renderer/GeoItemRenderer;",
                    ordinal = 0))
    private GeoItemRenderer<?> torvotor$emissiveLayer(StaffOfTheStormEmpressRenderer self, GeoRenderLayer<?> layer) {
        // 15728880 is the packed full-bright light value and NO_OVERLAY is no overlay. The floats
        // after AQUA are passed straight to the layer; this layer gets 0.9 and the snake layer
        // gets 0.5.
        return self.addRenderLayer(new TravelopticsEmissiveLayer<>(self, torvotor$EMISSIVE,
                RecolorSchool.AQUA, 1.0f, 0.9f, 0.9f, 0.9f,
                15728880, OverlayTexture.NO_OVERLAY));
    }

    /**
     * ordinal = 1 binds to the second addRenderLayer call, which receives the snake texture.
     */
    @Redirect(method = "<init>()V",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/entity/item/staff_of_the_storm_empress/StaffOfTheStormEmpressRenderer;addRenderLayer(Lsoftware/bernie/geckolib/renderer/layer/GeoRenderLayer;)Lsoftware/bernie/geckolib/renderer/GeoItemRenderer;",
                    ordinal = 1))
    private GeoItemRenderer<?> torvotor$snakeLayer(StaffOfTheStormEmpressRenderer self, GeoRenderLayer<?> layer) {
        // The renderer returned by addRenderLayer is passed back, so any chained use in the
        // constructor still gets it. The setup is the same as the first layer apart from the lower
        // color floats.
        return self.addRenderLayer(new TravelopticsEmissiveLayer<>(self, torvotor$SNAKE,
                RecolorSchool.AQUA, 1.0f, 0.5f, 0.5f, 0.5f,
                15728880, OverlayTexture.NO_OVERLAY));
    }
}
