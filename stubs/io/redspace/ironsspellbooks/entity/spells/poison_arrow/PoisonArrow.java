// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): PoisonArrow, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.poison_arrow;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PoisonArrow extends AbstractMagicProjectile {
    public PoisonArrow(EntityType<? extends PoisonArrow> type, Level level) {
        super(type, level);
    }

    /**
     * Both particle methods are empty here, while the mod's arrow spawns trail and impact
     * particles.
     */
    public void trailParticles() {
    }

    public void impactParticles() {
    }
}
