// Stand-in for Hazen n Stuff (not shipped with the mod): IceCloud, a spell entity (shape only: recolour mixins target getParticle).
package net.hazen.hazennstuff.Entity.Spells.Ice.IceCloud;

import java.util.Optional;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class IceCloud extends Projectile {
    public IceCloud(EntityType<? extends IceCloud> type, Level level) {
        super(type, level);
    }

    public Optional<ParticleOptions> getParticle() {
        return Optional.empty();
    }
}
