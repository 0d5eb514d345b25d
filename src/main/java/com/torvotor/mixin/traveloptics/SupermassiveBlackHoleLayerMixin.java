/*
 * Changes which texture the black hole layer draws: every read of the private static LAYER field
 * inside render is answered by TravelopticsAquaClient.recolorTexture. That method is given the
 * original LAYER value and the entity currently being rendered. The shadowed field and a small
 * helper supply that original value, and LAYER itself is never reassigned.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.supernova.supermassive_black_hole.SupermassiveBlackHoleEntity;
import com.gametechbc.traveloptics.entity.projectiles.supernova.supermassive_black_hole.SupermassiveBlackHoleLayer;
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
 * Replaces the black hole layer's {@code LAYER} texture with the recolored texture for the rendered entity.
 */
@Mixin(value = SupermassiveBlackHoleLayer.class, remap = false)
public abstract class SupermassiveBlackHoleLayerMixin {

    @Shadow
    @Final
    private static ResourceLocation LAYER;

    /**
     * This read of LAYER happens outside render, so the field redirect below does not apply to it
     * and the unaltered texture comes back as the base for recoloring.
     */
    private static ResourceLocation torvotor$baseLAYER() {
        return LAYER;
    }

    /**
     * A redirect of a static field read normally takes no arguments. This handler also lists
     * render's full parameter list, which Mixin fills in as captured target arguments, so the
     * rendered entity is available. That list has to stay in step with the render descriptor
     * above.
     */
    @Redirect(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/entity/projectiles/supernova/supermassive_black_hole/SupermassiveBlackHoleEntity;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
            at = @At(
                    value = "FIELD",
                    target = "Lcom/gametechbc/traveloptics/entity/projectiles/supernova/supermassive_black_hole/SupermassiveBlackHoleLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"
            )
    )
    private ResourceLocation torvotor$recolorLayer(
            PoseStack poseStack,
            SupermassiveBlackHoleEntity entity,
            BakedGeoModel model,
            RenderType renderType,
            MultiBufferSource bufferSource,
            VertexConsumer buffer,
            float partialTick,
            int packedLight,
            int packedOverlay
    ) {
        // The returned location replaces the field value only at this read point inside render,
        // and it is computed again on every render call for the entity at hand.
        return TravelopticsAquaClient.recolorTexture(torvotor$baseLAYER(), entity);
    }
}
