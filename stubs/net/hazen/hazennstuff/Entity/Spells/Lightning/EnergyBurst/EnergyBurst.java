// Stand-in for Hazen n Stuff (not shipped with the mod): EnergyBurst, a spell entity (shape only: recolour mixins target impactParticles, tick, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Lightning.EnergyBurst;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class EnergyBurst extends Projectile {
    public EnergyBurst(EntityType<? extends EnergyBurst> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    public void tick() {
    }

    public void trailParticles() {
    }
}
