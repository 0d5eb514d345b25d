// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): DevourJawRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.devour_jaw;

import net.minecraft.resources.ResourceLocation;

public class DevourJawRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/devour_jaw.png");

    public ResourceLocation getTextureLocation(DevourJaw entity) {
        return TEXTURE;
    }
}
