// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): IceTombRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.ice_tomb;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class IceTombRenderer {
    public static final ResourceLocation NOCULL = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/ice_tomb/nocull.png");

    public static final ResourceLocation CULL = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/ice_tomb/cull.png");

    public void render(IceTombEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
    }

    public ResourceLocation getTextureLocation(IceTombEntity entity) {
        return NOCULL;
    }
}
