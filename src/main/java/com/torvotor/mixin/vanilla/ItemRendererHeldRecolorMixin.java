package com.torvotor.mixin.vanilla;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.client.HeldRecolorOverride;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/** Draws an item another entity holds from that holder's hue-shifted texture. */
@Mixin(ItemRenderer.class)
public abstract class ItemRendererHeldRecolorMixin {

    /** Replaces the consumer the model is drawn into; null from the override keeps the original. */
    @ModifyVariable(method = "render", at = @At("STORE"))
    private VertexConsumer torvotor$heldRecolorBuffer(VertexConsumer original, ItemStack itemStack, ItemDisplayContext displayContext,
            boolean leftHand, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay, BakedModel model) {
        // Runs at the store of the VertexConsumer local in render. The override is looked up fresh
        // each time from the stack, display context and buffer source.
        VertexConsumer override = HeldRecolorOverride.overrideBuffer(itemStack, displayContext, bufferSource);
        // Returning the original unchanged leaves vanilla's draw as it was for every item without
        // an override.
        return override != null ? override : original;
    }
}
