/*
 * Swaps the two static textures that the Forsaken glow layer reads inside render, so summoned
 * Forsaken draw recolored darkness and eyes overlays. Each redirect replaces one static field read
 * and also captures render's own arguments, which is how it gets the entity being drawn. Because
 * the original field read is replaced, the raw textures are fetched through
 * ForsakenRendererAccessor. TravelopticsAquaClient.recolorTextureLegacy does the recoloring.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedForsaken;
import com.github.alexmodguy.alexscaves.server.entity.living.ForsakenEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

// Recolors the glow layer's darkness and eyes textures for summoned Forsaken; other Forsaken keep
// the original textures.
@Mixin(targets = "com.github.alexmodguy.alexscaves.client.render.entity.ForsakenRenderer$LayerGlow", remap = false)
public abstract class ForsakenGlowLayerMixin {

    /**
     * Replaces the read of ForsakenRenderer.TEXTURE_DARKNESS inside render. A static field get has
     * no receiver, so every parameter here is one of render's arguments, captured in order.
     */
    @Redirect(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILcom/github/alexmodguy/alexscaves/server/entity/living/ForsakenEntity;FFFFFF)V",
            at = @At(value = "FIELD",
                     target = "Lcom/github/alexmodguy/alexscaves/client/render/entity/ForsakenRenderer;TEXTURE_DARKNESS:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorDarkness(PoseStack poseStack, MultiBufferSource bufferSource,
            int packedLight, ForsakenEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
            float ageInTicks, float netHeadYaw, float headPitch) {
        // The redirect must still yield a texture, so non-summoned entities get the raw field
        // value through the accessor. Their overlay stays unchanged.
        if (!((Object) entity instanceof SummonedForsaken)) return ForsakenRendererAccessor.torvotor$darknessTexture();
        // The base texture and the entity are both passed on, so the recolor can depend on that
        // entity.
        return TravelopticsAquaClient.recolorTextureLegacy(
                ForsakenRendererAccessor.torvotor$darknessTexture(), entity);
    }

    /**
     * Same pattern for TEXTURE_EYES, the second texture the glow layer reads.
     */
    @Redirect(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILcom/github/alexmodguy/alexscaves/server/entity/living/ForsakenEntity;FFFFFF)V",
            at = @At(value = "FIELD",
                     target = "Lcom/github/alexmodguy/alexscaves/client/render/entity/ForsakenRenderer;TEXTURE_EYES:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorEyes(PoseStack poseStack, MultiBufferSource bufferSource,
            int packedLight, ForsakenEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
            float ageInTicks, float netHeadYaw, float headPitch) {
        // Other Forsaken again get the unmodified eyes texture.
        if (!((Object) entity instanceof SummonedForsaken)) return ForsakenRendererAccessor.torvotor$eyesTexture();
        return TravelopticsAquaClient.recolorTextureLegacy(
                ForsakenRendererAccessor.torvotor$eyesTexture(), entity);
    }
}
