/*
 * Swaps the glow texture that TheObliteratorLayer's render method reads for a hue-shifted copy. A
 * redirect replaces each read of the static LAYER field inside render with a texture built from a
 * fixed path and shifted to the Ender hue in RAMP_INCLUDE_VIOLET_PURPLE mode, so the layer draws
 * that copy instead of the stored one.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.the_obliterator.base.TheObliteratorLayer;
import com.gametechbc.traveloptics.item.bossweapon.the_obliterator.TheObliteratorItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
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
 * Recolor the base The Obliterator weapon glow layer to the Ender hue.
 *
 * <p>We {@code @Redirect} the {@code LAYER} field read inside
 * {@code render} and return the {@code the_obliterator_layer.png} glow
 * recolored via {@link TravelopticsAquaClient#recolorTextureByHue} with the
 * {@code RAMP_INCLUDE_VIOLET_PURPLE} mode.
 */
@Mixin(value = TheObliteratorLayer.class, remap = false)
public abstract class TheObliteratorLayerMixin {

    /**
     * The handler stands in for a static field read, so it gets no field owner; the render
     * arguments listed after it are captured from the target method and never read, so the result
     * is the same for every item and frame.
     */
    @Redirect(
        method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/the_obliterator/TheObliteratorItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
        at = @At(
            value = "FIELD",
            target = "Lcom/gametechbc/traveloptics/entity/item/the_obliterator/base/TheObliteratorLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"
        )
    )
    private ResourceLocation torvotor$recolorLayer(
        PoseStack poseStack,
        TheObliteratorItem animatable,
        BakedGeoModel bakedModel,
        RenderType renderType,
        MultiBufferSource bufferSource,
        VertexConsumer buffer,
        float partialTick,
        int packedLight,
        int packedOverlay
    ) {
        // The hue comes from the Ender school, not from the item being drawn, so every render call
        // asks for the same hue.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // The source texture is built here from its namespace and path instead of being read from
        // LAYER, whose reads this handler replaces.
        ResourceLocation base = ResourceLocation.fromNamespaceAndPath("traveloptics", "textures/models/item/the_obliterator_layer.png");
        // Whatever location this returns is what render uses at each spot where it would have read
        // LAYER.
        return TravelopticsAquaClient.recolorTextureByHue(base, hue, HueTextureMode.RAMP_INCLUDE_VIOLET_PURPLE);
    }
}
