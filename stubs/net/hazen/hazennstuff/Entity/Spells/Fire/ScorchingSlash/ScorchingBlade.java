// Stand-in for Hazen n Stuff (not shipped with the mod): ScorchingBlade, a spell entity (shape only: recolour mixins target impactParticles, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Fire.ScorchingSlash;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ScorchingBlade extends Projectile {
    public ScorchingBlade(EntityType<? extends ScorchingBlade> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    public void trailParticles() {
    }
}
