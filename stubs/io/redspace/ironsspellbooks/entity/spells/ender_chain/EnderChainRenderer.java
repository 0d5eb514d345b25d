// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): EnderChainRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.ender_chain;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class EnderChainRenderer {
    public static final ResourceLocation CHAIN_TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/ender_chain.png");

    public void render(EnderChain entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }

    public static void renderChainBetween(Vec3 from, Vec3 to, PoseStack poseStack, MultiBufferSource bufferSource, float partialTicks) {
    }
}
