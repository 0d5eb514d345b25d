// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): RootModel, the model of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.root;

import net.minecraft.resources.ResourceLocation;

public class RootModel {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/root.png");

    public ResourceLocation getTextureResource(RootEntity animatable) {
        return TEXTURE;
    }
}
