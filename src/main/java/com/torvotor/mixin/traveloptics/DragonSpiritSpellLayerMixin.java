/*
 * Substitutes a per-entity recolored texture for the Dragon Spirit layer's base texture while the
 * layer renders. The shadowed LAYER constant supplies the base location, and a field-read redirect
 * inside render replaces every read of it with the result of
 * TravelopticsAquaClient.recolorTexture, given that base and the entity being drawn. No state is
 * kept here; the lookup runs again on each read.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.dragon_spirit_spell_entity.DragonSpiritSpellEntity;
import com.gametechbc.traveloptics.entity.projectiles.dragon_spirit_spell_entity.DragonSpiritSpellLayer;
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
 * Swap Dragon Spirit's layer texture to the entity's recolored copy.
 */
@Mixin(value = DragonSpiritSpellLayer.class, remap = false)
public abstract class DragonSpiritSpellLayerMixin {

    /**
     * Bound to the target's private static constant so mixin code can read the base texture
     * location; it is only read, never written.
     */
    @Shadow @Final private static ResourceLocation LAYER;

    /**
     * This read happens outside render, which the redirect does not cover, so it returns the
     * unmodified location rather than a recolored one.
     */
    private static ResourceLocation torvotor$baseLAYER() { return LAYER; }

    /**
     * Redirects every read of {@code LAYER} in {@code render}, so each use gets the recolored
     * variant.
     */
    @Redirect(
        method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/entity/projectiles/dragon_spirit_spell_entity/DragonSpiritSpellEntity;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
        at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/projectiles/dragon_spirit_spell_entity/DragonSpiritSpellLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;")
    )
    private ResourceLocation torvotor$recolorLayer(
            PoseStack poseStack, DragonSpiritSpellEntity entity, BakedGeoModel model,
            RenderType renderType, MultiBufferSource bufferSource, VertexConsumer consumer,
            float partialTick, int packedLight, int packedOverlay) {
        // The entity is render's own second argument, captured after the field read's empty
        // argument list.
        return TravelopticsAquaClient.recolorTexture(torvotor$baseLAYER(), entity);
    }
}
