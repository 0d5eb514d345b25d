// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ShieldRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.shield;

import net.minecraft.resources.ResourceLocation;

public class ShieldRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/shield/shield.png");

    public ResourceLocation getTextureLocation(ShieldEntity entity) {
        return TEXTURE;
    }
}
