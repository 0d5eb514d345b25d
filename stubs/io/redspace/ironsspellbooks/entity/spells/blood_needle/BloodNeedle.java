// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): BloodNeedle, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.blood_needle;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BloodNeedle extends AbstractMagicProjectile {
    public BloodNeedle(EntityType<? extends BloodNeedle> type, Level level) {
        super(type, level);
    }

    public void trailParticles() {
    }

    public void impactParticles() {
    }
}
