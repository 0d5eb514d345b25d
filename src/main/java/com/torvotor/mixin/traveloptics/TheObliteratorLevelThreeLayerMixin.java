package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.the_obliterator.evo_three.TheObliteratorLevelThreeLayer;
import com.gametechbc.traveloptics.item.bossweapon.the_obliterator.TheObliteratorLevelThreeItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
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
 * Recolor the level-three The Obliterator weapon GLOW LAYER to the Ender
 * family hue, replacing the level-three glow with a
 * {@code RAMP_INCLUDE_VIOLET_PURPLE} version via
 * {@link TravelopticsAquaClient#recolorTextureByHue}. Fires on the
 * {@code LAYER} {@link ResourceLocation} read inside {@code render}.
 */
@Mixin(value = TheObliteratorLevelThreeLayer.class, remap = false)
public abstract class TheObliteratorLevelThreeLayerMixin {

    @Shadow
    @Final
    private static ResourceLocation LAYER;

    /**
     * This redirects the level-three layer's LAYER read. The descriptor names
     * TheObliteratorLevelThreeItem, so it cannot share a redirect with the other levels.
     */
    @Redirect(
        method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/the_obliterator/TheObliteratorLevelThreeItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
        at = @At(
            value = "FIELD",
            target = "Lcom/gametechbc/traveloptics/entity/item/the_obliterator/evo_three/TheObliteratorLevelThreeLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"
        )
    )
    private ResourceLocation torvotor$recolorLayer(
        PoseStack poseStack,
        TheObliteratorLevelThreeItem animatable,
        BakedGeoModel bakedModel,
        RenderType renderType,
        MultiBufferSource bufferSource,
        VertexConsumer buffer,
        float partialTick,
        int packedLight,
        int packedOverlay
    ) {
        // The hue is fixed to the Ender school, matching the body texture and the other levels.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // The level-three glow recolors from its own layer texture.
        // The mode is kept the same as the level-three body texture mixin so the two layers stay
        // consistent.
        return TravelopticsAquaClient.recolorTextureByHue(LAYER, hue, HueTextureMode.RAMP_INCLUDE_VIOLET_PURPLE);
    }
}
