/*
 * Redirects the read of the layer's static LAYER texture inside render, so the trident
 * projectile's emissive layer uses a copy recolored for the entity being drawn. The handler
 * captures render's arguments only to reach that entity. The base texture is rebuilt from its path
 * rather than read from the field, and TravelopticsAquaClient.recolorTexture maps the base and the
 * entity to the texture that is bound.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.aqua_trident.EternalMaelstromTridentEntity;
import com.gametechbc.traveloptics.entity.projectiles.aqua_trident.EternalMaelstromTridentLayer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.cache.object.BakedGeoModel;

/**
 * Swaps the Eternal Maelstrom trident entity's emissive layer
 * (textures/models/entity/trident_of_the_eternal_maelstrom_entity_layer.png) for a copy re-colored to
 * the entity's hue.
 */
@Mixin(value = EternalMaelstromTridentLayer.class, remap = false)
public abstract class EternalMaelstromTridentLayerMixin {

    /**
     * A static field-read redirect receives no original value, which is why the handler supplies
     * the base location itself.
     */
    @Redirect(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/entity/projectiles/aqua_trident/EternalMaelstromTridentEntity;"
                    + "Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;"
                    + "Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;"
                    + "FII)V",
            at = @At(value = "FIELD",
                    target = "Lcom/gametechbc/traveloptics/entity/projectiles/aqua_trident/EternalMaelstromTridentLayer;LAYER:"
                            + "Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(
            PoseStack poseStack, EternalMaelstromTridentEntity animatable, BakedGeoModel bakedModel,
            RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
            float partialTick, int packedLight, int packedOverlay) {
        // Created anew on every render call.
        ResourceLocation base = ResourceLocation.fromNamespaceAndPath("traveloptics",
                "textures/models/entity/trident_of_the_eternal_maelstrom_entity_layer.png");
        // Unlike the item model, this uses the entity-keyed recolorTexture rather than a hue and a
        // mode.
        return TravelopticsAquaClient.recolorTexture(base, animatable);
    }
}
