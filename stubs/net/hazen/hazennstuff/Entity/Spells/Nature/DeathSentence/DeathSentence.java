// Stand-in for Hazen n Stuff (not shipped with the mod): DeathSentence, a spell entity (shape only: recolour mixins target impactParticles, trailParticles).
package net.hazen.hazennstuff.Entity.Spells.Nature.DeathSentence;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class DeathSentence extends Projectile {
    public DeathSentence(EntityType<? extends DeathSentence> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }

    public void trailParticles() {
    }
}
