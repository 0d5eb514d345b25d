// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): Snowball, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.snowball;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Snowball extends AbstractMagicProjectile {
    public Snowball(EntityType<? extends Snowball> type, Level level) {
        super(type, level);
    }

    /**
     * Both particle methods are empty here, while the mod's snowball spawns trail and impact
     * particles.
     */
    public void trailParticles() {
    }

    public void impactParticles() {
    }
}
