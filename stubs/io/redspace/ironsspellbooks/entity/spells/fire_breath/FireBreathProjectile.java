// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FireBreathProjectile, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.fire_breath;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class FireBreathProjectile extends Projectile {
    public FireBreathProjectile(EntityType<? extends FireBreathProjectile> type, Level level) {
        super(type, level);
    }

    public void spawnParticles() {
    }
}
