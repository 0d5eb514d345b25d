package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.the_obliterator.evo_one.TheObliteratorLevelOneLayer;
import com.gametechbc.traveloptics.item.bossweapon.the_obliterator.TheObliteratorLevelOneItem;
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
 * Recolor the level-one The Obliterator weapon GLOW LAYER to the Ender
 * family hue, replacing the level-one glow with a
 * {@code RAMP_INCLUDE_VIOLET_PURPLE} version via
 * {@link TravelopticsAquaClient#recolorTextureByHue}. Fires on the
 * {@code LAYER} {@link ResourceLocation} read inside {@code render}.
 */
@Mixin(value = TheObliteratorLevelOneLayer.class, remap = false)
public abstract class TheObliteratorLevelOneLayerMixin {

    @Shadow
    @Final
    private static ResourceLocation LAYER;

    /**
     * This targets the level-one layer's own LAYER field and render descriptor. Each evolution
     * level needs its own redirect, because the descriptors name different item classes.
     */
    @Redirect(
        method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/the_obliterator/TheObliteratorLevelOneItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
        at = @At(
            value = "FIELD",
            target = "Lcom/gametechbc/traveloptics/entity/item/the_obliterator/evo_one/TheObliteratorLevelOneLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"
        )
    )
    private ResourceLocation torvotor$recolorLayer(
        PoseStack poseStack,
        TheObliteratorLevelOneItem animatable,
        BakedGeoModel bakedModel,
        RenderType renderType,
        MultiBufferSource bufferSource,
        VertexConsumer buffer,
        float partialTick,
        int packedLight,
        int packedOverlay
    ) {
        // The hue is fixed to the Ender school, the same as every other Obliterator level, so all
        // levels show the same colour.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // The level-one glow recolors from its own layer texture.
        // The mode matches the level-one body texture mixin, which keeps the glow and the body in
        // the same hue range.
        return TravelopticsAquaClient.recolorTextureByHue(LAYER, hue, HueTextureMode.RAMP_INCLUDE_VIOLET_PURPLE);
    }
}
