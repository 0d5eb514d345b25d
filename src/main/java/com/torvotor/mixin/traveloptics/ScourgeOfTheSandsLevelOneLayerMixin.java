package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.scourge_of_the_sands.evo_one.ScourgeOfTheSandsLevelOneLayer;
import com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands.ScourgeOfTheSandsLevelOneItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.cache.object.BakedGeoModel;

/**
 * Mixin on Traveloptics' Scourge of the Sands evolution one layer
 * ({@link ScourgeOfTheSandsLevelOneLayer}).
 *
 * <p>Same treatment as {@link ScourgeOfTheSandsLayerMixin}: the {@code LAYER}
 * texture read in {@code render} is replaced with this layer's own texture
 * recolored by the holy school's weapon hue.
 */
@Mixin(value = ScourgeOfTheSandsLevelOneLayer.class, remap = false)
public abstract class ScourgeOfTheSandsLevelOneLayerMixin {

    @Shadow
    @Final
    private static ResourceLocation LAYER;

    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/scourgeofthesands/ScourgeOfTheSandsLevelOneItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
            at = @At(value = "FIELD",
                    target = "Lcom/gametechbc/traveloptics/entity/item/scourge_of_the_sands/evo_one/ScourgeOfTheSandsLevelOneLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack,
                                                        ScourgeOfTheSandsLevelOneItem animatable,
                                                        BakedGeoModel bakedModel,
                                                        RenderType renderType,
                                                        MultiBufferSource bufferSource,
                                                        VertexConsumer buffer,
                                                        float partialTick,
                                                        int packedLight,
                                                        int packedOverlay) {
        // As in the base layer, the hue is the shared holy weapon hue, independent of the
        // animatable passed in.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.HOLY);
        // This evolution layer recolors its own layer texture with the same hue as the other
        // Scourge layers, so every tier's overlay ends up the same hue.
        // The result is returned in place of every LAYER read inside this render method.
        return TravelopticsAquaClient.recolorTextureByHue(LAYER, hue);
    }
}
