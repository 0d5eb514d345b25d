// Stand-in for Hazen n Stuff (not shipped with the mod): IceChunkB, a spell entity (shape only: recolour mixins target impactParticles).
package net.hazen.hazennstuff.Entity.Spells.Ice.Hailstorm.IceChunkB;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class IceChunkB extends Projectile {
    public IceChunkB(EntityType<? extends IceChunkB> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }
}
