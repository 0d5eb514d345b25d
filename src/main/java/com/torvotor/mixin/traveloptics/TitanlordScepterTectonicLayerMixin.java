/*
 * Recolors the layer drawn over the tectonic Titanlord Scepter with the fire-school hue. The
 * redirect swaps the LAYER value that render uses for a recolored copy of the tectonic layer
 * texture. That copy is built from the texture's fixed path in the traveloptics namespace and
 * passed with the fire hue to the two-argument recolorTextureByHue, and render then draws with the
 * returned location.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.titanlord_scepter.tectonic.TitanlordScepterTectonicLayer;
import com.gametechbc.traveloptics.item.staff.TitanlordScepterTectonicItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.cache.object.BakedGeoModel;

@Mixin(value = TitanlordScepterTectonicLayer.class, remap = false)
public abstract class TitanlordScepterTectonicLayerMixin {

    /**
     * The handler's parameters must match render's arguments in order for Mixin to accept the
     * capture. They go unused.
     */
    @Redirect(
        method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/staff/TitanlordScepterTectonicItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
        at = @At(
            value = "FIELD",
            target = "Lcom/gametechbc/traveloptics/entity/item/titanlord_scepter/tectonic/TitanlordScepterTectonicLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"
        )
    )
    private ResourceLocation torvotor$recolorLayer(
        PoseStack poseStack,
        TitanlordScepterTectonicItem animatable,
        BakedGeoModel bakedModel,
        RenderType renderType,
        MultiBufferSource bufferSource,
        VertexConsumer buffer,
        float partialTick,
        int packedLight,
        int packedOverlay
    ) {
        // Fire school, the same as the tectonic model mixin, so the body and the layer share one
        // hue.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.FIRE);
        ResourceLocation base = ResourceLocation.fromNamespaceAndPath(
            "traveloptics",
            "textures/models/item/titanlords_scepter_tectonic_layer.png"
        );
        // No HueTextureMode is given here, unlike the tectonic model mixin, which passes
        // RAMP_EXCLUDE_SCEPTER_DARK_SHAFT.
        return TravelopticsAquaClient.recolorTextureByHue(base, hue);
    }
}
