/*
 * Extends the gum worm recolor to body segments. Both the segment texture lookup and the connector
 * texture read inside render resolve the segment's head entity. Only when that head is a
 * SummonedGumWorm do they return the recolorTextureShift result, keyed to the head rather than to
 * the segment. The connector path fetches the real field value through
 * GumWormSegmentRendererAccessor.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedGumWorm;
import com.github.alexmodguy.alexscaves.client.render.entity.GumWormSegmentRenderer;
import com.github.alexmodguy.alexscaves.server.entity.living.GumWormSegmentEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Each segment is a separate entity from the head. Recolor segments when their head entity
// is a SummonedGumWorm, using the head as the animatable.
@Mixin(value = GumWormSegmentRenderer.class, remap = false)
public abstract class GumWormSegmentRendererMixin {
    @Inject(method = "getTextureLocation(Lcom/github/alexmodguy/alexscaves/server/entity/living/GumWormSegmentEntity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(GumWormSegmentEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // A null head or a head that is not summoned fails the instanceof check, and the original
        // texture stands.
        Entity head = entity.getHeadEntity();
        if (!(head instanceof SummonedGumWorm))
            return;
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureShift(
                cir.getReturnValue(),
                ResourceLocation.fromNamespaceAndPath("alexscaves", "textures/entity/gum_worm.png"),
                head));
    }

    // The connector texture is read from a separate static field; re-route it the same way.
    @Redirect(method = "render(Lcom/github/alexmodguy/alexscaves/server/entity/living/GumWormSegmentEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "FIELD",
                     target = "Lcom/github/alexmodguy/alexscaves/client/render/entity/GumWormSegmentRenderer;TEXTURE_CONNECTOR:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorConnector(GumWormSegmentEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // The redirect replaces the static field read itself, so the untouched value has to come
        // through the accessor. Because a static read has no receiver, the handler's parameters
        // are just render's own arguments, captured in order.
        ResourceLocation base = GumWormSegmentRendererAccessor.torvotor$connectorTexture();
        Entity head = entity.getHeadEntity();
        if (!(head instanceof SummonedGumWorm))
            return base;
        return TravelopticsAquaClient.recolorTextureShift(base,
                ResourceLocation.fromNamespaceAndPath("alexscaves", "textures/entity/gum_worm.png"), head);
    }
}
