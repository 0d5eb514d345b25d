// Stand-in for Hazen n Stuff (not shipped with the mod): IceArrowRenderer, the renderer of the ice arrow (shape only: a recolour mixin targets render and getTextureLocation).
package net.hazen.hazennstuff.Entity.Spells.Ice.IceArrow;

import com.mojang.blaze3d.vertex.PoseStack;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class IceArrowRenderer {
    public void render(AbstractMagicProjectile entity, float entityYaw, float partialTick, PoseStack poseStack,
            MultiBufferSource buffer, int packedLight) {
    }

    /**
     * Gives null in this stub, unlike the mod's renderer, which returns the texture it draws.
     */
    public static ResourceLocation getTextureLocation() {
        return null;
    }
}
