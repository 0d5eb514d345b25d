// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): GuidingBoltRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.guiding_bolt;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.Projectile;

public class GuidingBoltRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/guiding_bolt/bolt.png");

    public static final ResourceLocation FIRE_TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/guiding_bolt/fire.png");

    public ResourceLocation getTextureLocation(GuidingBoltProjectile entity) {
        return TEXTURE;
    }

    public ResourceLocation getFireTextureLocation(Projectile entity) {
        return FIRE_TEXTURE;
    }
}
