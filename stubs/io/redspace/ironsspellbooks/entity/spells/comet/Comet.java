// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): Comet, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.comet;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Comet extends AbstractMagicProjectile {
    public Comet(EntityType<? extends Comet> type, Level level) {
        super(type, level);
    }

    public void trailParticles() {
    }

    public void impactParticles() {
    }
}
