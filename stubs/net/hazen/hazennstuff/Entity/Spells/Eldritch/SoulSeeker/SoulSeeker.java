// Stand-in for Hazen n Stuff (not shipped with the mod): SoulSeeker, a spell entity (shape only: recolour mixins target impactParticles, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Eldritch.SoulSeeker;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SoulSeeker extends Projectile {
    public SoulSeeker(EntityType<? extends SoulSeeker> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    public void trailParticles() {
    }
}
