// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): EnergySwirlLayer, the energy swirl drawn around a charged entity (shape only).
package io.redspace.ironsspellbooks.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class EnergySwirlLayer {
    public static final ResourceLocation CHARGE_TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/charge_swirl.png");
    public static final ResourceLocation EVASION_TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/evasion_swirl.png");

    /**
     * Ignores offset here, while the mod scrolls the swirl texture by it.
     */
    public static RenderType getRenderType(ResourceLocation texture, float offset) {
        return RenderType.entityCutoutNoCull(texture);
    }

    /** The layer on vanilla player models. */
    public static class Vanilla {
        public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Player livingEntity,
                           float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
                           float netHeadYaw, float headPitch) {
        }
    }
}
