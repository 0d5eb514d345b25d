/*
 * Recolors a storm serpent projectile on the client in two places: the texture location its
 * renderer returns, and the RGB tint its render method passes to the model. Both derive the color
 * from the entity being drawn. The tint step reads the client hue, and leaves the original color
 * in place when that hue is NaN.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.model.entity.Storm_Serpent_Model;
import com.github.L_Ender.cataclysm.client.render.entity.Storm_Serpent_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Storm_Serpent_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.HueColor;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * With remap = false, target method names and descriptors are matched exactly as written in the
 * annotations.
 */
@Mixin(value = Storm_Serpent_Renderer.class, remap = false)
public abstract class StormSerpentRendererMixin {

    /**
     * Recolors the serpent's texture for the given entity.
     */
    @Inject(
            method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/projectile/Storm_Serpent_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true
    )
    private void torvotor$recolorTexture(Storm_Serpent_Entity entity,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // Unlike the tint redirect, this helper takes the entity instead of a hue, so the hue
        // lookup happens inside it.
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }

    /**
     * Shifts the tint color passed to the model draw call to the serpent's hue, if it has one.
     */
    @Redirect(
            method = "render(Lcom/github/L_Ender/cataclysm/entity/projectile/Storm_Serpent_Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "INVOKE", target = "Lcom/github/L_Ender/cataclysm/client/model/entity/Storm_Serpent_Model;renderToBuffer(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/mojang/blaze3d/vertex/VertexConsumer;IIFFFF)V")
    )
    private void torvotor$recolorTint(Storm_Serpent_Model model, PoseStack poseStack, VertexConsumer consumer,
                                           int light, int overlay, float r, float g, float b, float a,
                                           Storm_Serpent_Entity entity, float yaw, float partialTick,
                                           PoseStack outerPose, MultiBufferSource bufferSource, int packedLight) {
        // NaN marks an entity with no hue; the check below then skips tinting and the original r,
        // g, b are drawn.
        float hue = TravelopticsAqua.clientHueOf(entity);
        if (!Float.isNaN(hue)) {
            // The original r, g, b are wrapped in a new vector and only their hue is replaced by
            // the entity's.
            Vector3f tint = HueColor.replaceHue(new Vector3f(r, g, b), hue);
            // Overwriting the parameters lets one draw call below serve both the tinted and the
            // untinted path.
            r = tint.x();
            g = tint.y();
            b = tint.z();
        }
        // This call takes the place of the original renderToBuffer, so it must always run or the
        // serpent is not drawn. Light, overlay and alpha pass through unchanged.
        model.renderToBuffer(poseStack, consumer, light, overlay, r, g, b, a);
    }
}
