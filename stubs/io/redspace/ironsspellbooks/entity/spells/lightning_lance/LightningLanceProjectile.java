// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): LightningLanceProjectile, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.lightning_lance;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class LightningLanceProjectile extends AbstractMagicProjectile {
    public LightningLanceProjectile(EntityType<? extends LightningLanceProjectile> type, Level level) {
        super(type, level);
    }

    /**
     * Both particle methods are empty here, while the mod's projectile spawns trail and impact
     * particles.
     */
    public void trailParticles() {
    }

    public void impactParticles() {
    }
}
