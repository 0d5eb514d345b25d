/*
 * Mixin that replaces the texture Wand of Final Light's overlay layer uses during render. A
 * Redirect on reads of the LAYER field inside render returns
 * TravelopticsAquaClient.recolorTextureByHue of a fixed location, tinted with the current ender
 * hue. No mode argument is given, so the plain hue overload is used.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.wand_of_final_light.WandOfFinalLightLayer;
import com.gametechbc.traveloptics.item.staff.WandOfFinalLightItem;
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

/** Wand of Final Light's overlay layer: ender-recolored by hue. */
@Mixin(value = WandOfFinalLightLayer.class, remap = false)
public abstract class WandOfFinalLightLayerMixin {
    /**
     * The FIELD redirect covers the matching reads of LAYER in render. This mixin has no Shadow of
     * LAYER, so the handler never sees that field's value and builds its own location below.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/staff/WandOfFinalLightItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V", at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/item/wand_of_final_light/WandOfFinalLightLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack, WandOfFinalLightItem animatable, BakedGeoModel bakedModel,
                                                        RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                                                        float partialTick, int packedLight, int packedOverlay) {
        // The ENDER hue is read on every render call, so the layer follows the current value
        // without any caching in this mixin.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // The location passed to the recolor is built from a fixed namespace and path each time;
        // whatever LAYER holds plays no part in the result.
        ResourceLocation base = ResourceLocation.fromNamespaceAndPath("traveloptics", "textures/models/item/supernova_staff/supernova_staff_layer.png");
        // No HueTextureMode is passed here, unlike WandOfFinalLightModelMixin, which uses
        // RAMP_EXCLUDE_GOLD for the model texture.
        return TravelopticsAquaClient.recolorTextureByHue(base, hue);
    }
}
