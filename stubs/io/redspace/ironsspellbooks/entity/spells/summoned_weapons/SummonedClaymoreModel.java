// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SummonedClaymoreModel, the model of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.summoned_weapons;

import net.minecraft.resources.ResourceLocation;

public class SummonedClaymoreModel {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/summoned_claymore.png");

    public ResourceLocation getTextureResource(SummonedWeaponEntity animatable) {
        return TEXTURE;
    }
}
