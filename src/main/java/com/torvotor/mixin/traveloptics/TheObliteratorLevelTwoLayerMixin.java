package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.the_obliterator.evo_two.TheObliteratorLevelTwoLayer;
import com.gametechbc.traveloptics.item.bossweapon.the_obliterator.TheObliteratorLevelTwoItem;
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
 * Recolor the level-two The Obliterator weapon GLOW LAYER to the Ender
 * family hue, replacing the level-two glow with a
 * {@code RAMP_INCLUDE_VIOLET_PURPLE} version via
 * {@link TravelopticsAquaClient#recolorTextureByHue}. Fires on the
 * {@code LAYER} {@link ResourceLocation} read inside {@code render}.
 */
@Mixin(value = TheObliteratorLevelTwoLayer.class, remap = false)
public abstract class TheObliteratorLevelTwoLayerMixin {

    @Shadow
    @Final
    private static ResourceLocation LAYER;

    /**
     * This redirects the level-two LAYER read. The render descriptor must name
     * TheObliteratorLevelTwoItem exactly, or the injection will not apply.
     */
    @Redirect(
        method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/the_obliterator/TheObliteratorLevelTwoItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
        at = @At(
            value = "FIELD",
            target = "Lcom/gametechbc/traveloptics/entity/item/the_obliterator/evo_two/TheObliteratorLevelTwoLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"
        )
    )
    private ResourceLocation torvotor$recolorLayer(
        PoseStack poseStack,
        TheObliteratorLevelTwoItem animatable,
        BakedGeoModel bakedModel,
        RenderType renderType,
        MultiBufferSource bufferSource,
        VertexConsumer buffer,
        float partialTick,
        int packedLight,
        int packedOverlay
    ) {
        // The hue is fixed to the Ender school, shared with the level-two body and the other
        // levels.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // The level-two glow recolors from its own layer texture.
        // The mode matches the level-two body texture mixin so the glow and body ramp together.
        return TravelopticsAquaClient.recolorTextureByHue(LAYER, hue, HueTextureMode.RAMP_INCLUDE_VIOLET_PURPLE);
    }
}
