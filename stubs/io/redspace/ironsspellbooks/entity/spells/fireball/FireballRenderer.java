// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FireballRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.fireball;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.Projectile;

public class FireballRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/fireball/core.png");

    public static final ResourceLocation FIRE_TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/fireball/fire.png");

    public ResourceLocation getTextureLocation(Projectile entity) {
        return TEXTURE;
    }

    public ResourceLocation getFireTextureLocation(Projectile entity) {
        return FIRE_TEXTURE;
    }
}
