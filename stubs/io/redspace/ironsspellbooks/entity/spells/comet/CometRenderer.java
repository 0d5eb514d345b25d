// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): CometRenderer, the renderer of a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.comet;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.Projectile;

public class CometRenderer {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/comet/comet.png");

    public static final ResourceLocation FIRE_TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/comet/fire.png");

    public ResourceLocation getTextureLocation(Projectile entity) {
        return TEXTURE;
    }

    public ResourceLocation getFireTextureLocation(Projectile entity) {
        return FIRE_TEXTURE;
    }
}
