// Stand-in for Hazen n Stuff (not shipped with the mod): ShootingStar, a spell entity (shape only: recolour mixins target impactParticles, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Cosmic.ShootingStar;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ShootingStar extends Projectile {
    public ShootingStar(EntityType<? extends ShootingStar> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    public void trailParticles() {
    }
}
