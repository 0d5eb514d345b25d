// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ConeOfColdProjectile, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.cone_of_cold;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ConeOfColdProjectile extends Projectile {
    public ConeOfColdProjectile(EntityType<? extends ConeOfColdProjectile> type, Level level) {
        super(type, level);
    }

    public void spawnParticles() {
    }
}
