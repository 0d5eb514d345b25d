/*
 * Rewrites the read of the static LAYER field inside FlamesOfEldritchLayer.render, so the layer
 * pass draws the texture that TravelopticsAquaClient.recolorTextureByHue returns. The hue comes
 * only from TravelopticsWeapons.hueFor for the fire school. The item being rendered is ignored, so
 * every base Flames of Eldritch layer gets the same hue at a given moment.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.flames_of_eldritch.base.FlamesOfEldritchLayer;
import com.gametechbc.traveloptics.item.bossweapon.flamesofeldritch.FlamesOfEldritchItem;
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
 * Replaces the layer texture of Flames of Eldritch with a copy hue-shifted to the fire
 * school's hue.
 */
@Mixin(value = FlamesOfEldritchLayer.class, remap = false)
public abstract class FlamesOfEldritchLayerMixin {

    /**
     * A FIELD redirect on a static field gets no owner instance. Its parameters are render's own,
     * in descriptor order, and each read of LAYER inside render is replaced by this handler's
     * return value.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;"
            + "Lcom/gametechbc/traveloptics/item/bossweapon/flamesofeldritch/FlamesOfEldritchItem;"
            + "Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;"
            + "Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;"
            + "FII)V",
            at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/item/"
                    + "flames_of_eldritch/base/FlamesOfEldritchLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack, FlamesOfEldritchItem animatable,
            BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource,
            VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.FIRE);
        // The base location is built here from a fixed namespace and path instead of being read
        // from LAYER. That path is what gets recolored, whatever LAYER holds.
        ResourceLocation base = ResourceLocation.fromNamespaceAndPath("traveloptics", "textures/models/item/flames_of_eldritch_layer.png");
        return TravelopticsAquaClient.recolorTextureByHue(base, hue);
    }
}
