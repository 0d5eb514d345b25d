// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): BallLightning, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.ball_lightning;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BallLightning extends AbstractMagicProjectile {
    public BallLightning(EntityType<? extends BallLightning> type, Level level) {
        super(type, level);
    }

    public void trailParticles() {
    }

    public void impactParticles() {
    }
}
