// Stand-in for Hazen n Stuff (not shipped with the mod): ShadowReaver, a spell entity (shape only: recolour mixins target impactParticles, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Shadow.ShadowReaver;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ShadowReaver extends Projectile {
    public ShadowReaver(EntityType<? extends ShadowReaver> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    public void trailParticles() {
    }
}
