// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SummonedSwordModel, the model of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.summoned_weapons;

import net.minecraft.resources.ResourceLocation;

public class SummonedSwordModel {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/summoned_sword.png");

    public ResourceLocation getTextureResource(SummonedWeaponEntity animatable) {
        return TEXTURE;
    }
}
