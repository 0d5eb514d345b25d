// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): MagmaBallRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.magma_ball;

import net.minecraft.resources.ResourceLocation;

public class MagmaBallRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/magma_ball/magma.png");
    public static final ResourceLocation SWIRL_TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/magma_ball/swirl.png");

    public ResourceLocation getTextureLocation(FireBomb entity) {
        return TEXTURE;
    }

    public ResourceLocation getSwirlTextureLocation(FireBomb entity) {
        return SWIRL_TEXTURE;
    }
}
