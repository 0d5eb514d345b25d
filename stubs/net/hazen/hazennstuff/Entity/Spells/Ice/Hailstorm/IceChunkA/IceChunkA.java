// Stand-in for Hazen n Stuff (not shipped with the mod): IceChunkA, a spell entity (shape only: recolour mixins target impactParticles).
package net.hazen.hazennstuff.Entity.Spells.Ice.Hailstorm.IceChunkA;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class IceChunkA extends Projectile {
    public IceChunkA(EntityType<? extends IceChunkA> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }
}
