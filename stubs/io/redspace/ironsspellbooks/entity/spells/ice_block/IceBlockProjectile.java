// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): IceBlockProjectile, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.ice_block;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class IceBlockProjectile extends AbstractMagicProjectile {
    public IceBlockProjectile(EntityType<? extends IceBlockProjectile> type, Level level) {
        super(type, level);
    }

    public void trailParticles() {
    }

    public void impactParticles() {
    }
}
