// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): AngelWingsLayer, the angel wings drawn on an entity (shape only).
package io.redspace.ironsspellbooks.render;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class AngelWingsLayer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/angel_wings.png");

    public ResourceLocation getAngelWingsTexture(LivingEntity entity) {
        return TEXTURE;
    }
}
