// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): DragonBreathProjectile, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.dragon_breath;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class DragonBreathProjectile extends Projectile {
    public DragonBreathProjectile(EntityType<? extends DragonBreathProjectile> type, Level level) {
        super(type, level);
    }

    public void spawnParticles() {
    }
}
