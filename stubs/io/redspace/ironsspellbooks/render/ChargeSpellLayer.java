// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ChargeSpellLayer, the charged spell drawn in hand (shape only).
package io.redspace.ironsspellbooks.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

public class ChargeSpellLayer {
    /**
     * Draws nothing here, unlike the mod.
     */
    public static void handleRender(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                                    LivingEntity entity, String spellId, boolean offhand) {
    }
}
