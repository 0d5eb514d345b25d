// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): IceSpikeRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.ice_spike;

import net.minecraft.resources.ResourceLocation;

public class IceSpikeRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/ice_spike.png");

    public ResourceLocation getTextureLocation(IceSpikeEntity entity) {
        return TEXTURE;
    }
}
