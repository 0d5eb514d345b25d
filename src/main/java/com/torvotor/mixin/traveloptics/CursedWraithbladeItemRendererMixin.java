package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.cursed_wraithblade.CursedWraithbladeItemRenderer;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsEmissiveLayer;

import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Cursed Wraithblade (Ice) — swap the renderer's first render layer for a
 * {@link TravelopticsEmissiveLayer} over Traveloptics' wraithblade layer
 * texture, tinted with the Ice school hue.
 */
@Mixin(value = CursedWraithbladeItemRenderer.class, remap = false)
public abstract class CursedWraithbladeItemRendererMixin {

    /** Traveloptics' cursed-wraithblade layer texture. */
    private static final ResourceLocation torvotor$EMISSIVE = ResourceLocation.fromNamespaceAndPath(
            "traveloptics", "textures/models/item/cursed_wraithblade/cursed_wraithblade_layer.png");

    /**
     * Redirect the constructor's first {@code addRenderLayer} call to add a
     * {@link TravelopticsEmissiveLayer} instead. {@code self} is the
     * renderer; the original layer argument is dropped.
     */
    @Redirect(
            method = "<init>()V",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/entity/item/cursed_wraithblade/CursedWraithbladeItemRenderer;addRenderLayer(Lsoftware/bernie/geckolib/renderer/layer/GeoRenderLayer;)Lsoftware/bernie/geckolib/renderer/GeoItemRenderer;",
                    ordinal = 0
            )
    )
    private GeoItemRenderer<?> torvotor$emissiveLayer(CursedWraithbladeItemRenderer self,
                                                           GeoRenderLayer<?> original) {
        // 15728880 = full-bright packed light
        return self.addRenderLayer(new TravelopticsEmissiveLayer<>(
                self, torvotor$EMISSIVE, RecolorSchool.ICE,
                1.0F, 0.15F, 0.15F, 0.15F, 15728880, OverlayTexture.NO_OVERLAY));
    }
}
