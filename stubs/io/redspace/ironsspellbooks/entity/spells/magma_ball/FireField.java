// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FireField, a spell's area on the ground (shape only).
package io.redspace.ironsspellbooks.entity.spells.magma_ball;

import java.util.Optional;

import io.redspace.ironsspellbooks.entity.spells.AoeEntity;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class FireField extends AoeEntity {
    public FireField(EntityType<? extends FireField> type, Level level) {
        super(type, level);
    }

    /**
     * Gives no particle here, and the effect below does nothing, unlike the mod's fire field.
     */
    public Optional<ParticleOptions> getParticle() {
        return Optional.empty();
    }

    public void applyEffect(LivingEntity target) {
    }
}
