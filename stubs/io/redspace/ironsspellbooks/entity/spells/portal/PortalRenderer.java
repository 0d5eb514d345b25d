// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): PortalRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.portal;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class PortalRenderer {
    /**
     * Draws nothing here, unlike the mod's renderer, which draws the portal.
     */
    public void render(Entity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }

    private static void renderPortal(PortalType portalType, PoseStack poseStack, MultiBufferSource bufferSource, int light,
                                     float partialTicks, boolean square, int color) {
    }

    /** A kind of portal, with its textures. */
    public static class PortalType {
        public ResourceLocation getTextureLocation(boolean square, int color) {
            return ResourceLocation.fromNamespaceAndPath("irons_spellbooks", square ? "textures/entity/portal/square.png" : "textures/entity/portal/round.png");
        }
    }
}
