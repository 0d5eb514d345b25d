// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FireboltProjectile, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.firebolt;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class FireboltProjectile extends AbstractMagicProjectile {
    public FireboltProjectile(EntityType<? extends FireboltProjectile> type, Level level) {
        super(type, level);
    }

    public void trailParticles() {
    }

    public void impactParticles() {
    }
}
