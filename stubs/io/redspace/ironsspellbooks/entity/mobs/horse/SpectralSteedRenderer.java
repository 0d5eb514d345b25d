// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SpectralSteedRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.mobs.horse;

import io.redspace.ironsspellbooks.entity.mobs.SummonedHorse;

import net.minecraft.resources.ResourceLocation;

public class SpectralSteedRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/spectral_steed.png");

    public ResourceLocation getTextureLocation(SummonedHorse entity) {
        return TEXTURE;
    }
}
