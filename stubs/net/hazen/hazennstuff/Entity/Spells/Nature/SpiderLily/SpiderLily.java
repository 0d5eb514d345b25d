// Stand-in for Hazen n Stuff (not shipped with the mod): SpiderLily, a spell entity (shape only: recolour mixins target impactParticles, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Nature.SpiderLily;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SpiderLily extends Projectile {
    public SpiderLily(EntityType<? extends SpiderLily> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    public void trailParticles() {
    }
}
