// Stand-in for Hazen n Stuff (not shipped with the mod): FieryDaggerMagicProjectile, a spell entity (shape only: recolour mixins target createDaggerZone, impactParticles, tick, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Fire.FireDaggers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class FieryDaggerMagicProjectile extends Projectile {
    public FieryDaggerMagicProjectile(EntityType<? extends FieryDaggerMagicProjectile> type, Level level) {
        super(type, level);
    }

    public void createDaggerZone() {
    }

    public void impactParticles() {
    }

    public void tick() {
    }

    public void trailParticles() {
    }
}
