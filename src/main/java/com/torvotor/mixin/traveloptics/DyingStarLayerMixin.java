/*
 * Replaces reads of the Dying Star layer's two texture constants in render with recolored
 * locations. Each constant has its own shadow, its own helper that returns the untouched value,
 * and its own field-read redirect, because a FIELD redirect names exactly one field. Both handlers
 * pass the base location and the rendered entity to TravelopticsAquaClient.recolorTexture, so
 * whichever constant the original code picks decides which base is recolored.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.supernova.dying_star.DyingStarEntity;
import com.gametechbc.traveloptics.entity.projectiles.supernova.dying_star.DyingStarLayer;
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
 * Swap Dying Star's layer textures to the entity's recolored copies. The layer has two texture
 * fields ({@code DEFAULT}, {@code RED_GIANT}); both are recolored from the same hue.
 */
@Mixin(value = DyingStarLayer.class, remap = false)
public abstract class DyingStarLayerMixin {

    /**
     * Both shadows bind to the target's private static constants by name and type; a renamed or
     * retyped field would make mixin application fail.
     */
    @Shadow @Final private static ResourceLocation DEFAULT;
    @Shadow @Final private static ResourceLocation RED_GIANT;

    /**
     * The helpers read outside render, where the redirects do not reach, so they yield the
     * original locations rather than recolored ones.
     */
    private static ResourceLocation torvotor$baseDEFAULT() { return DEFAULT; }
    private static ResourceLocation torvotor$baseRED_GIANT() { return RED_GIANT; }

    /** Every read of {@code DEFAULT} in {@code render}. */
    @Redirect(
        method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/entity/projectiles/supernova/dying_star/DyingStarEntity;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
        at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/projectiles/supernova/dying_star/DyingStarLayer;DEFAULT:Lnet/minecraft/resources/ResourceLocation;")
    )
    private ResourceLocation torvotor$recolorDefault(
            PoseStack poseStack, DyingStarEntity entity, BakedGeoModel model,
            RenderType renderType, MultiBufferSource bufferSource, VertexConsumer consumer,
            float partialTick, int packedLight, int packedOverlay) {
        // The entity is render's second argument, captured after the field read's empty argument
        // list.
        return TravelopticsAquaClient.recolorTexture(torvotor$baseDEFAULT(), entity);
    }

    /**
     * Same replacement for reads of RED_GIANT; it is kept as a separate handler because one FIELD
     * target covers only one field.
     */
    @Redirect(
        method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/entity/projectiles/supernova/dying_star/DyingStarEntity;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
        at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/projectiles/supernova/dying_star/DyingStarLayer;RED_GIANT:Lnet/minecraft/resources/ResourceLocation;")
    )
    private ResourceLocation torvotor$recolorRedGiant(
            PoseStack poseStack, DyingStarEntity entity, BakedGeoModel model,
            RenderType renderType, MultiBufferSource bufferSource, VertexConsumer consumer,
            float partialTick, int packedLight, int packedOverlay) {
        // Same call with the other base, so both textures are recolored from the same entity.
        return TravelopticsAquaClient.recolorTexture(torvotor$baseRED_GIANT(), entity);
    }
}
