// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): LightningLanceRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.lightning_lance;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class LightningLanceRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/lightning_lance.png");

    /**
     * Draws nothing here, unlike the mod's renderer, which draws the lance.
     */
    public void render(LightningLanceProjectile entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }

    private static void renderModel() {
    }

    public ResourceLocation getTextureLocation(LightningLanceProjectile entity) {
        return TEXTURE;
    }
}
