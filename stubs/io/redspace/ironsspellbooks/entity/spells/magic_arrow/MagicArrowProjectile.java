// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): MagicArrowProjectile, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.magic_arrow;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MagicArrowProjectile extends AbstractMagicProjectile {
    public MagicArrowProjectile(EntityType<? extends MagicArrowProjectile> type, Level level) {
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
