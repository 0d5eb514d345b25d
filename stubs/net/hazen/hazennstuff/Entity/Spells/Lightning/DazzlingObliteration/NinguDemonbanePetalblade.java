// Stand-in for Hazen n Stuff (not shipped with the mod): NinguDemonbanePetalblade, a spell entity (shape only: recolour mixins target impactParticles, tick, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Lightning.DazzlingObliteration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class NinguDemonbanePetalblade extends Projectile {
    public NinguDemonbanePetalblade(EntityType<? extends NinguDemonbanePetalblade> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    public void tick() {
    }

    public void trailParticles() {
    }
}
