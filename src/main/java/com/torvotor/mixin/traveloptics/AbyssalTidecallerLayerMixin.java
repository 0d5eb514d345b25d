/*
 * Changes the base Abyssal Tidecaller glow layer by swapping a constant where it is used instead
 * of altering the draw logic: render still draws with whatever its LAYER read yields, and this
 * handler supplies a recolored location there. The base texture path is written out here rather
 * than taken from the field. The hue depends only on the ENDER school, never on the item being
 * drawn.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.abyssal_tidecaller.base.AbyssalTidecallerLayer;
import com.gametechbc.traveloptics.item.bossweapon.abyssaltidecaller.AbyssalTidecallerItem;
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
 * Re-tints the base Abyssal Tidecaller weapon's glowing layer.
 *
 * <p>Redirects the read of the {@code LAYER} texture constant in {@code render} to
 * {@code abyssal_tidecaller_layer.png} recolored through
 * {@link TravelopticsAquaClient#recolorTextureByHue} with the
 * {@link RecolorSchool#ENDER} hue from {@link TravelopticsWeapons}.
 */
@Mixin(value = AbyssalTidecallerLayer.class, remap = false)
public abstract class AbyssalTidecallerLayerMixin {

    /**
     * With no ordinal, every read of LAYER inside render is redirected. The field is static, so
     * the parameters are simply render's own arguments, and the handler uses none of them.
     */
    @Redirect(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/"
                    + "abyssaltidecaller/AbyssalTidecallerItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;"
                    + "Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;"
                    + "Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
            at = @At(
                    value = "FIELD",
                    target = "Lcom/gametechbc/traveloptics/entity/item/abyssal_tidecaller/base/"
                            + "AbyssalTidecallerLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack,
                                                        AbyssalTidecallerItem animatable,
                                                        BakedGeoModel bakedModel,
                                                        RenderType renderType,
                                                        MultiBufferSource bufferSource,
                                                        VertexConsumer buffer,
                                                        float partialTick,
                                                        int packedLight,
                                                        int packedOverlay) {
        // The animatable is ignored, so every base Tidecaller receives the same ENDER hue
        // whichever item instance is passed in.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // The location is built anew on each redirected read. Nothing in this code ties it to
        // LAYER's actual value, so if the layer texture moves, this path has to be changed to
        // match.
        ResourceLocation base = ResourceLocation.fromNamespaceAndPath("traveloptics",
                "textures/models/item/abyssal_tidecaller_layer.png");
        // This uses the two-argument overload with no HueTextureMode, unlike the portal renderer,
        // which passes RAMP_INCLUDE_VIOLET_PURPLE.
        return TravelopticsAquaClient.recolorTextureByHue(base, hue);
    }
}
