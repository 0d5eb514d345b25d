// Stand-in for Hazen n Stuff (not shipped with the mod): EndraconicBreath, a spell entity (shape only: recolour mixins target getParticle).
package net.hazen.hazennstuff.Entity.Spells.Ender.EndraconicMeteor.EndraconicBreath;

import java.util.Optional;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class EndraconicBreath extends Projectile {
    public EndraconicBreath(EntityType<? extends EndraconicBreath> type, Level level) {
        super(type, level);
    }

    public Optional<ParticleOptions> getParticle() {
        return Optional.empty();
    }
}
