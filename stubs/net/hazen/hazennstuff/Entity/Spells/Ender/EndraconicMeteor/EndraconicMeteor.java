// Stand-in for Hazen n Stuff (not shipped with the mod): EndraconicMeteor, a spell entity (shape only: recolour mixins target impactParticles, onHit, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Ender.EndraconicMeteor;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class EndraconicMeteor extends Projectile {
    public EndraconicMeteor(EntityType<? extends EndraconicMeteor> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    protected void onHit(HitResult result) {
    }

    public void trailParticles() {
    }
}
