// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): HealingAoe, a spell's area on the ground (shape only).
package io.redspace.ironsspellbooks.entity.spells;

import java.util.Optional;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class HealingAoe extends AoeEntity {
    public HealingAoe(EntityType<? extends HealingAoe> type, Level level) {
        super(type, level);
    }

    public Optional<ParticleOptions> getParticle() {
        return Optional.empty();
    }
}
