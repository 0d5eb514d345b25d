/*
 * Recolors the Abyss Blast's explosion particles: each addParticle call inside
 * spawnExplosionParticles is replaced by one that passes a copy of the particle options tinted
 * with this entity's hue, keeping position and velocity unchanged.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Abyss_Blast_Entity;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Re-tints the particles the Leviathan's Abyss Blast spawns in
 * {@code spawnExplosionParticles}. Each particle is passed through
 * {@link TravelopticsAqua#substitute} with the blast entity's hue before it
 * reaches {@code Level.addParticle(ParticleOptions,DDDDDD)V}.
 */
@Mixin(value = Abyss_Blast_Entity.class, remap = false)
public abstract class AbyssBlastEntityMixin {

    /**
     * No ordinal is given, so every matching addParticle call in spawnExplosionParticles is
     * redirected, not only the first one.
     */
    @Redirect(method = "spawnExplosionParticles",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;"
                            + "addParticle(Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDDDD)V"))
    private void torvotor$recolorExplosion(Level level, ParticleOptions particle,
                                                double x, double y, double z,
                                                double vx, double vy, double vz) {
        // The cast through Object is needed because the mixin class is not declared as an Entity,
        // although at runtime this is the blast instance. The hue is looked up again for each
        // particle.
        level.addParticle(TravelopticsAqua.substitute(particle,
                TravelopticsAqua.entityHueOf((Entity) (Object) this)), x, y, z, vx, vy, vz);
    }
}
