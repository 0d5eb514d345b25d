// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): PoisonCloud, a spell's area on the ground (shape only).
package io.redspace.ironsspellbooks.entity.spells.poison_cloud;

import java.util.Optional;

import io.redspace.ironsspellbooks.entity.spells.AoeEntity;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PoisonCloud extends AoeEntity {
    public PoisonCloud(EntityType<? extends PoisonCloud> type, Level level) {
        super(type, level);
    }

    /**
     * Gives no particle here, unlike the mod's cloud, which shows poison particles.
     */
    public Optional<ParticleOptions> getParticle() {
        return Optional.empty();
    }
}
