package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.scourge_of_the_sands.evo_three.ScourgeOfTheSandsLevelThreeLayer;
import com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands.ScourgeOfTheSandsLevelThreeItem;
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
 * Mixin on Traveloptics' Scourge of the Sands evolution three layer
 * ({@link ScourgeOfTheSandsLevelThreeLayer}).
 *
 * <p>Same treatment as {@link ScourgeOfTheSandsLayerMixin}: the {@code LAYER}
 * texture read in {@code render} is replaced with this layer's own texture
 * recolored by the holy school's weapon hue.
 */
@Mixin(value = ScourgeOfTheSandsLevelThreeLayer.class, remap = false)
public abstract class ScourgeOfTheSandsLevelThreeLayerMixin {

    @Shadow
    @Final
    private static ResourceLocation LAYER;

    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/scourgeofthesands/ScourgeOfTheSandsLevelThreeItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
            at = @At(value = "FIELD",
                    target = "Lcom/gametechbc/traveloptics/entity/item/scourge_of_the_sands/evo_three/ScourgeOfTheSandsLevelThreeLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack,
                                                        ScourgeOfTheSandsLevelThreeItem animatable,
                                                        BakedGeoModel bakedModel,
                                                        RenderType renderType,
                                                        MultiBufferSource bufferSource,
                                                        VertexConsumer buffer,
                                                        float partialTick,
                                                        int packedLight,
                                                        int packedOverlay) {
        // The hue is the shared holy weapon hue, so this tier matches the base and evolution one
        // layers.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.HOLY);
        // This recolors evolution three's own layer texture.
        // The recolored texture replaces the LAYER read inside this render method.
        return TravelopticsAquaClient.recolorTextureByHue(LAYER, hue);
    }
}
