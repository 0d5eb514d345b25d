// Stand-in for Hazen n Stuff (not shipped with the mod): FleshChunk, a spell entity (shape only: recolour mixins target createFleshMound, impactParticles, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Blood.ViolentRegurgitation.FleshChunk;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FleshChunk extends Projectile {
    public FleshChunk(EntityType<? extends FleshChunk> type, Level level) {
        super(type, level);
    }

    public void createFleshMound(Vec3 location) {
    }

    public void impactParticles() {
    }

    public void trailParticles() {
    }
}
