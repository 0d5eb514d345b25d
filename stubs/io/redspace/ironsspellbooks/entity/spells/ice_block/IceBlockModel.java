// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): IceBlockModel, the model of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.ice_block;

import net.minecraft.resources.ResourceLocation;

public class IceBlockModel {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/ice_block.png");

    public ResourceLocation getTextureResource(IceBlockProjectile animatable) {
        return TEXTURE;
    }
}
