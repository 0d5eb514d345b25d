// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): PoisonBreathProjectile, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.poison_breath;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class PoisonBreathProjectile extends Projectile {
    public PoisonBreathProjectile(EntityType<? extends PoisonBreathProjectile> type, Level level) {
        super(type, level);
    }

    /**
     * Spawns no particles here, unlike the mod's poison breath.
     */
    public void spawnParticles() {
    }
}
