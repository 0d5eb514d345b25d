// Stand-in for Hazen n Stuff (not shipped with the mod): Terraprisma, a spell entity (shape only: recolour mixins target impactParticles, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Radiance.Terraprisma;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Terraprisma extends Projectile {
    public Terraprisma(EntityType<? extends Terraprisma> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    public void trailParticles() {
    }
}
