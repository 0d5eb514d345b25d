// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): AoeEntity, a spell's area on the ground (shape only).
package io.redspace.ironsspellbooks.entity.spells;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public abstract class AoeEntity extends Projectile {
    protected AoeEntity(EntityType<? extends AoeEntity> type, Level level) {
        super(type, level);
    }

    public void ambientParticles(ParticleOptions particle) {
    }
}
