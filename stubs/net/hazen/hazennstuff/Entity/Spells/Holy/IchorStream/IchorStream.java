// Stand-in for Hazen n Stuff (not shipped with the mod): IchorStream, a spell entity (shape only: recolour mixins target impactParticles, onHitEntity, tick, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Holy.IchorStream;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class IchorStream extends Projectile {
    public IchorStream(EntityType<? extends IchorStream> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    protected void onHitEntity(EntityHitResult result) {
    }

    public void tick() {
    }

    public void trailParticles() {
    }
}
