// Stand-in for Hazen n Stuff (not shipped with the mod): FleshPiece, a spell entity (shape only: recolour mixins target impactParticles, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Blood.ViolentRegurgitation.FleshPiece;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class FleshPiece extends Projectile {
    public FleshPiece(EntityType<? extends FleshPiece> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    public void trailParticles() {
    }
}
