/*
 * Tints the Titanlord Scepter's render layer with the NATURE hue. A redirect on the read of the
 * layer's static LAYER field inside render returns a recolored texture in place of the field's
 * value. The source image is a literal namespace and path rather than the field, so it only
 * matches the layer's texture while the two agree. The hue is the same for every scepter.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.titanlord_scepter.base.TitanlordScepterLayer;
import com.gametechbc.traveloptics.item.staff.TitanlordScepterItem;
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

/**
 * remap = false makes the render descriptor and the LAYER field name resolve literally against the
 * mod's class.
 */
@Mixin(value = TitanlordScepterLayer.class, remap = false)
public abstract class TitanlordScepterLayerMixin {

    /**
     * Parameters mirror render's arguments so that Mixin can capture them; none are used, and
     * their order must match the descriptor for the redirect to apply.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/staff/TitanlordScepterItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V", at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/item/titanlord_scepter/base/TitanlordScepterLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack,
                                                        TitanlordScepterItem animatable, BakedGeoModel bakedModel,
                                                        RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                                                        float partialTick, int packedLight, int packedOverlay) {
        // The recolor source is built from a fixed path; if the layer's own texture path changes,
        // this still recolors the old image.
        return TravelopticsAquaClient.recolorTextureByHue(
                ResourceLocation.fromNamespaceAndPath("traveloptics",
                        "textures/models/item/titanlords_scepter_layer.png"),
                TravelopticsWeapons.hueFor(RecolorSchool.NATURE));
    }
}
