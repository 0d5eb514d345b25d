// Stand-in for Hazen n Stuff (not shipped with the mod): SoulflameBolt, a spell entity (shape only: recolour mixins target impactParticles, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Fire.SoulFlameBolt;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SoulflameBolt extends Projectile {
    public SoulflameBolt(EntityType<? extends SoulflameBolt> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    public void trailParticles() {
    }
}
