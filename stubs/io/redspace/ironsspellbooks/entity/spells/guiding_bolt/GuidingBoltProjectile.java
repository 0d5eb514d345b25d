// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): GuidingBoltProjectile, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.guiding_bolt;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GuidingBoltProjectile extends AbstractMagicProjectile {
    public GuidingBoltProjectile(EntityType<? extends GuidingBoltProjectile> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }
}
