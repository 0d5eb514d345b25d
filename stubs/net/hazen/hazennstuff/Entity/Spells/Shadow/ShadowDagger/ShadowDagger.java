// Stand-in for Hazen n Stuff (not shipped with the mod): ShadowDagger, a spell entity (shape only: recolour mixins target impactParticles).
package net.hazen.hazennstuff.Entity.Spells.Shadow.ShadowDagger;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ShadowDagger extends Projectile {
    public ShadowDagger(EntityType<? extends ShadowDagger> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }
}
