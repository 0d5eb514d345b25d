// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ArcaneShackleProjectile, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.ender_chain;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ArcaneShackleProjectile extends AbstractMagicProjectile {
    public ArcaneShackleProjectile(EntityType<? extends ArcaneShackleProjectile> type, Level level) {
        super(type, level);
    }

    public void trailParticles() {
    }

    public void impactParticles() {
    }
}
