/*
 * For the second-evolution Thorns of Oblivion layer, each read of the static LAYER field inside
 * render is redirected. It returns the same texture recolored with the NATURE hue. A shadow of
 * LAYER supplies the starting image, so the source always matches the class's declared texture.
 * The handler keeps no state between calls and recomputes the hue each time it runs.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.thorns_of_oblivion.evo_two.ThornsOfOblivionLevelTwoLayer;
import com.gametechbc.traveloptics.item.bossweapon.thornsofoblivion.ThornsOfOblivionLevelTwoItem;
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
 * With remap = false, the descriptors and the field name are resolved exactly as spelled against
 * the mod's class.
 */
@Mixin(value = ThornsOfOblivionLevelTwoLayer.class, remap = false)
public abstract class ThornsOfOblivionLevelTwoLayerMixin {

    /**
     * Reading LAYER through this shadow bypasses the redirect, which only touches the field access
     * inside render, so the original location is obtained.
     */
    @Shadow
    @Final
    private static ResourceLocation LAYER;

    /**
     * Parameters after the (empty) field-read arguments are render's own, captured in declaration
     * order; a mismatch in count or type prevents the redirect from applying.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/thornsofoblivion/ThornsOfOblivionLevelTwoItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V", at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/item/thorns_of_oblivion/evo_two/ThornsOfOblivionLevelTwoLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack,
                                                        ThornsOfOblivionLevelTwoItem animatable, BakedGeoModel bakedModel,
                                                        RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                                                        float partialTick, int packedLight, int packedOverlay) {
        // Each evolution recolors its own layer texture with the fixed NATURE hue.
        return TravelopticsAquaClient.recolorTextureByHue(
                LAYER,
                TravelopticsWeapons.hueFor(RecolorSchool.NATURE));
    }
}
