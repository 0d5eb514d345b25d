// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): BloodSlashProjectile, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.blood_slash;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BloodSlashProjectile extends AbstractMagicProjectile {
    public BloodSlashProjectile(EntityType<? extends BloodSlashProjectile> type, Level level) {
        super(type, level);
    }

    public void trailParticles() {
    }

    public void handleHitDetection() {
    }
}
