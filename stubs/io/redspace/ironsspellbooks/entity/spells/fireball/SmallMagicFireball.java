// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SmallMagicFireball, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.fireball;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SmallMagicFireball extends AbstractMagicProjectile {
    public SmallMagicFireball(EntityType<? extends SmallMagicFireball> type, Level level) {
        super(type, level);
    }

    public void trailParticles() {
    }

    public void impactParticles() {
    }
}
