// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): VoidTentacleModel, the model of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.void_tentacle;

import net.minecraft.resources.ResourceLocation;

public class VoidTentacleModel {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/void_tentacle.png");

    public ResourceLocation getTextureResource(VoidTentacle animatable) {
        return TEXTURE;
    }
}
