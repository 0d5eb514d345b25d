// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): GustRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.gust;

import net.minecraft.resources.ResourceLocation;

public class GustRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/gust.png");

    public ResourceLocation getTextureLocation(GustCollider entity) {
        return TEXTURE;
    }
}
