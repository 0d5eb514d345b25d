// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SummonedRapierModel, the model of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.summoned_weapons;

import net.minecraft.resources.ResourceLocation;

public class SummonedRapierModel {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/summoned_rapier.png");

    public ResourceLocation getTextureResource(SummonedWeaponEntity animatable) {
        return TEXTURE;
    }
}
