/*
 * Replaces the base Scourge of the Sands layer texture with a recolored copy while the layer
 * renders. The hue comes from the holy school's weapon hue rather than from the item being drawn.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.scourge_of_the_sands.base.ScourgeOfTheSandsLayer;
import com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands.ScourgeOfTheSandsItem;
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
 * Mixin on Traveloptics' Scourge of the Sands layer
 * ({@link ScourgeOfTheSandsLayer}).
 *
 * <p>The {@code LAYER} texture read in {@code render} is replaced with the
 * base layer texture recolored by the holy school's weapon hue.
 */
@Mixin(value = ScourgeOfTheSandsLayer.class, remap = false)
public abstract class ScourgeOfTheSandsLayerMixin {

    /**
     * Each read of LAYER inside this render overload returns the handler's result. No shadow of
     * LAYER is declared because the handler builds its own source location. The parameters only
     * mirror render's signature; none of them is used.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/scourgeofthesands/ScourgeOfTheSandsItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
            at = @At(value = "FIELD",
                    target = "Lcom/gametechbc/traveloptics/entity/item/scourge_of_the_sands/base/ScourgeOfTheSandsLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack,
                                                        ScourgeOfTheSandsItem animatable,
                                                        BakedGeoModel bakedModel,
                                                        RenderType renderType,
                                                        MultiBufferSource bufferSource,
                                                        VertexConsumer buffer,
                                                        float partialTick,
                                                        int packedLight,
                                                        int packedOverlay) {
        // The hue does not depend on the animatable, so every instance rendered through this layer
        // gets the same colour.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.HOLY);
        // The source texture comes from a literal namespace and path on every call instead of from
        // the redirected field. Changing that path changes what gets recolored.
        ResourceLocation base = ResourceLocation.fromNamespaceAndPath("traveloptics",
                "textures/models/item/scourge_of_the_sands_layer.png");
        // Uses the two-argument overload, so no HueTextureMode is chosen here, unlike the
        // evolution one model mixin.
        return TravelopticsAquaClient.recolorTextureByHue(base, hue);
    }
}
