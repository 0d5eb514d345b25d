/*
 * Swaps the texture drawn by the base Thorns of Oblivion item's render layer for a hue-shifted
 * copy. A redirect catches each read of the layer's static LAYER field inside render. In place of
 * that value it returns the result of recolorTextureByHue, applied to the layer texture path and
 * the hue TravelopticsWeapons assigns to the NATURE school. The hue is fixed, so every rendered
 * copy of the weapon gets the same color whatever the item instance.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.thorns_of_oblivion.base.ThornsOfOblivionLayer;
import com.gametechbc.traveloptics.item.bossweapon.thornsofoblivion.ThornsOfOblivionItem;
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
 * Thorns of Oblivion (base weapon layer).
 */
@Mixin(value = ThornsOfOblivionLayer.class, remap = false)
public abstract class ThornsOfOblivionLayerMixin {

    /**
     * LAYER is static, so the field read has no receiver of its own; the parameters mirror
     * render's descriptor so that its arguments can be captured, though none of them are used.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/thornsofoblivion/ThornsOfOblivionItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V", at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/item/thorns_of_oblivion/base/ThornsOfOblivionLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack,
                                                        ThornsOfOblivionItem animatable, BakedGeoModel bakedModel,
                                                        RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                                                        float partialTick, int packedLight, int packedOverlay) {
        // The source texture is a literal namespace and path rather than a read of LAYER, so a
        // change to the layer class's own texture path would not be picked up here.
        return TravelopticsAquaClient.recolorTextureByHue(
                ResourceLocation.fromNamespaceAndPath("traveloptics", "textures/models/item/thorns_of_oblivion_layer.png"),
                TravelopticsWeapons.hueFor(RecolorSchool.NATURE));
    }
}
