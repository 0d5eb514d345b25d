// Stand-in for Hazen n Stuff (not shipped with the mod): CosmicBolt, a spell entity (shape only: recolour mixins target impactParticles, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Cosmic.CosmicBolt;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class CosmicBolt extends Projectile {
    public CosmicBolt(EntityType<? extends CosmicBolt> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    public void trailParticles() {
    }
}
