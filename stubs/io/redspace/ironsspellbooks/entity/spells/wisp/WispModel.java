// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): WispModel, the model of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.wisp;

import net.minecraft.resources.ResourceLocation;

public class WispModel {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/wisp.png");

    public ResourceLocation getTextureResource(WispEntity animatable) {
        return TEXTURE;
    }
}
