// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): AcidOrbRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.acid_orb;

import net.minecraft.resources.ResourceLocation;

public class AcidOrbRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/acid_orb/acid_orb.png");
    public static final ResourceLocation SWIRL_TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/acid_orb/swirl.png");

    public ResourceLocation getTextureLocation(AcidOrb entity) {
        return TEXTURE;
    }

    public ResourceLocation getSwirlTextureLocation(AcidOrb entity) {
        return SWIRL_TEXTURE;
    }
}
