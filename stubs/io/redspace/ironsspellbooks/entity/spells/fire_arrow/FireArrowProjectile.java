// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FireArrowProjectile, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.fire_arrow;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class FireArrowProjectile extends AbstractMagicProjectile {
    public FireArrowProjectile(EntityType<? extends FireArrowProjectile> type, Level level) {
        super(type, level);
    }

    public void trailParticles() {
    }

    public void onHit() {
    }
}
