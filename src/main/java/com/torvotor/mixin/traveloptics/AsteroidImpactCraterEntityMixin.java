package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.asteroid.AsteroidImpactCraterEntity;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolours the particles the crater spawns each tick via {@code level.addAlwaysVisibleParticle} to the crater's hue.
 */
@Mixin(value = AsteroidImpactCraterEntity.class, remap = false)
public abstract class AsteroidImpactCraterEntityMixin {

    /**
     * tick runs every tick, so the hue is read from the crater on each call; a crater spawned
     * without a synced hue passes that through substitute unchanged.
     */
    @Redirect(method = "tick",
               at = @At(value = "INVOKE",
                        target = "Lnet/minecraft/world/level/Level;addAlwaysVisibleParticle(Lnet/minecraft/core/particles/ParticleOptions;ZDDDDDD)V"))
    private void torvotor$recolorEruption(Level level, ParticleOptions particle, boolean force,
            double x, double y, double z, double dx, double dy, double dz) {
        level.addParticle(TravelopticsAqua.substitute(particle, TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                force, x, y, z, dx, dy, dz);
    }
}
