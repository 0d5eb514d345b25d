package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.mobs.nightwarden_boss.nightwarden_clone.nightwarden_drop_slam_clone.NightwardenDropSlamCloneEmissiveLayer;
import com.gametechbc.traveloptics.entity.mobs.nightwarden_boss.nightwarden_clone.nightwarden_drop_slam_clone.NightwardenDropSlamCloneEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Paints the Nightwarden Drop Slam clone's emissive layer with a texture recolored by the
 * clone's client-side hue, by wrapping the texture passed to {@code RenderType.eyes}
 * in {@code render}.
 */
@Mixin(value = NightwardenDropSlamCloneEmissiveLayer.class,
        remap = false)
public abstract class NightwardenDropSlamCloneEmissiveLayerMixin {

    /**
     * Only the texture passed to eyes is replaced. The trailing parameters mirror render's
     * signature so the entity is available for the hue lookup.
     */
    @Redirect(method = "render",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/RenderType;eyes(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;"))
    private net.minecraft.client.renderer.RenderType torvotor$recolorGlow(
            net.minecraft.resources.ResourceLocation original,
            com.mojang.blaze3d.vertex.PoseStack poseStack, NightwardenDropSlamCloneEntity entity,
            software.bernie.geckolib.cache.object.BakedGeoModel bakedModel,
            net.minecraft.client.renderer.RenderType renderType,
            net.minecraft.client.renderer.MultiBufferSource bufferSource,
            com.mojang.blaze3d.vertex.VertexConsumer buffer, float partialTick,
            int packedLight, int packedOverlay) {
        // clientHueOf reads the clone's hue on the client, where this layer renders.
        float hue = com.torvotor.traveloptics.TravelopticsAqua.clientHueOf(entity);
        // RAMP_INCLUDE_SAT_ABOVE_30 is the same mode the clone model uses, so the base texture and
        // the glow are recolored alike.
        return net.minecraft.client.renderer.RenderType.eyes(
                com.torvotor.traveloptics.TravelopticsAquaClient.recolorTextureByHue(
                        original, hue, com.torvotor.client.HueTextureMode.RAMP_INCLUDE_SAT_ABOVE_30));
    }
}
