// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): DragonBreathPool, a spell's area on the ground (shape only).
package io.redspace.ironsspellbooks.entity.spells.dragon_breath;

import java.util.Optional;

import io.redspace.ironsspellbooks.entity.spells.AoeEntity;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class DragonBreathPool extends AoeEntity {
    public DragonBreathPool(EntityType<? extends DragonBreathPool> type, Level level) {
        super(type, level);
    }

    public Optional<ParticleOptions> getParticle() {
        return Optional.empty();
    }
}
