// Stand-in for Hazen n Stuff (not shipped with the mod): IceChunkC, a spell entity (shape only: recolour mixins target impactParticles).
package net.hazen.hazennstuff.Entity.Spells.Ice.Hailstorm.IceChunkC;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class IceChunkC extends Projectile {
    public IceChunkC(EntityType<? extends IceChunkC> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }
}
