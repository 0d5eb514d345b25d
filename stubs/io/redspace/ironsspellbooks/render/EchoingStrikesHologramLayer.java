// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): EchoingStrikesHologramLayer, the echoing strikes hologram drawn on a player (shape only).
package io.redspace.ironsspellbooks.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.player.Player;

public class EchoingStrikesHologramLayer {
    /** The layer on vanilla player models. */
    public static class Vanilla {
        /**
         * Draws nothing here, unlike the mod's layer.
         */
        public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Player livingEntity,
                           float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
                           float netHeadYaw, float headPitch) {
        }
    }
}
