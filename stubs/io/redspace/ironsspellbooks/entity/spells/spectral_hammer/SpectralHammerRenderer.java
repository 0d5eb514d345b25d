// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SpectralHammerRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.spectral_hammer;

import net.minecraft.resources.ResourceLocation;

public class SpectralHammerRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/spectral_hammer.png");

    public ResourceLocation getTextureLocation(SpectralHammer entity) {
        return TEXTURE;
    }
}
