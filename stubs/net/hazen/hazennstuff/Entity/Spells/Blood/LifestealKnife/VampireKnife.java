// Stand-in for Hazen n Stuff (not shipped with the mod): VampireKnife, a spell entity (shape only: recolour mixins target impactParticles, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Blood.LifestealKnife;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class VampireKnife extends Projectile {
    public VampireKnife(EntityType<? extends VampireKnife> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    public void trailParticles() {
    }
}
