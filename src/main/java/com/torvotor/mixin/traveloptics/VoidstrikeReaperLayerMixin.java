/*
 * Replaces the Voidstrike Reaper layer texture read in render with a copy recoloured to the
 * school-wide ender hue. Unlike the level-one and level-three layer mixins, it does not shadow
 * LAYER but rebuilds the base location from a fixed namespace and path. The hue comes from
 * TravelopticsWeapons.hueFor, not from the rendered item, so it does not depend on which reaper is
 * drawn.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.voidstrike_reaper.base.VoidstrikeReaperLayer;
import com.gametechbc.traveloptics.item.bossweapon.voidstrikereaper.VoidstrikeReaperItem;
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
 * Targets TravelOptics' {@link VoidstrikeReaperLayer} to substitute the reaper's
 * layer texture with one recoloured to the ender hue.
 */
@Mixin(value = VoidstrikeReaperLayer.class, remap = false)
public abstract class VoidstrikeReaperLayerMixin {

    /**
     * Each read of LAYER in render gets this return value instead; render's arguments are
     * captured, but the result depends only on the ender hue.
     */
    @Redirect(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/voidstrikereaper/VoidstrikeReaperItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
            at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/item/voidstrike_reaper/base/VoidstrikeReaperLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;")
    )
    private ResourceLocation torvotor$recolorLayer(
            PoseStack poseStack,
            VoidstrikeReaperItem animatable,
            BakedGeoModel bakedModel,
            RenderType renderType,
            MultiBufferSource bufferSource,
            VertexConsumer buffer,
            float partialTick,
            int packedLight,
            int packedOverlay
    ) {
        // Layer texture keys off the ender school hue.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // Created anew on each render call from the literal namespace and path.
        ResourceLocation base = ResourceLocation.fromNamespaceAndPath("traveloptics", "textures/models/item/voidstrike_reaper_layer.png");
        // The two-argument overload passes no explicit mode, unlike the level-one model mixin.
        return TravelopticsAquaClient.recolorTextureByHue(base, hue);
    }
}
