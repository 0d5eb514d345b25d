// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FireBomb, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.magma_ball;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class FireBomb extends AbstractMagicProjectile {
    public FireBomb(EntityType<? extends FireBomb> type, Level level) {
        super(type, level);
    }

    /**
     * Spawns no particles on impact here, unlike the mod's fire bomb.
     */
    public void impactParticles() {
    }
}
