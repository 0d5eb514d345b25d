/*
 * Swaps the Void Tome emissive layer's texture during render for a per-entity recoloured one. Each
 * read of the static LAYER field inside render is redirected, and the handler passes the base
 * location from the shadowed field, together with the rendered entity, to recolorTextureLegacy.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.mobs.void_tome.VoidTomeEmissiveLayer;
import com.gametechbc.traveloptics.entity.mobs.void_tome.VoidTomeEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.traveloptics.TravelopticsAquaClient;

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
 * Targets TravelOptics' {@link VoidTomeEmissiveLayer} to change layer texture location.
 */
@Mixin(value = VoidTomeEmissiveLayer.class, remap = false)
public abstract class VoidTomeEmissiveLayerMixin {

    /**
     * Shadow binds this to the target's private static LAYER so the mixin can reach the
     * unrecoloured base location.
     */
    @Shadow
    @Final
    private static ResourceLocation LAYER;

    /**
     * This read of LAYER lies outside render, so the field redirect on render does not catch it
     * and the untouched base location comes back.
     */
    private static ResourceLocation torvotor$baseLAYER() {
        return LAYER;
    }

    /**
     * Each read of LAYER in render is replaced by this handler's return value; the trailing
     * parameters capture render's own arguments, which is how the rendered VoidTomeEntity reaches
     * the handler.
     */
    @Redirect(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/entity/mobs/void_tome/VoidTomeEntity;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
            at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/mobs/void_tome/VoidTomeEmissiveLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;")
    )
    private ResourceLocation torvotor$recolorLayer(
            PoseStack poseStack,
            VoidTomeEntity animatable,
            BakedGeoModel bakedModel,
            RenderType renderType,
            MultiBufferSource bufferSource,
            VertexConsumer buffer,
            float partialTick,
            int packedLight,
            int packedOverlay
    ) {
        // Entity texture: recoloured per entity.
        return TravelopticsAquaClient.recolorTextureLegacy(torvotor$baseLAYER(), animatable);
    }
}
