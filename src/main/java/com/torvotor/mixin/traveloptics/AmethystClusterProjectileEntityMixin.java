package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.entity.projectile.Amethyst_Cluster_Projectile_Entity;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the particles the Amethyst Cluster projectile spawns in
 * {@code handleEntityEvent}, using the hue synced onto the projectile.
 */
@Mixin(value = Amethyst_Cluster_Projectile_Entity.class, remap = false)
public abstract class AmethystClusterProjectileEntityMixin {

    /**
     * Without a synced hue the original particle is kept; otherwise the
     * recolorable outward purple star tinted with that hue is spawned instead.
     */
    @Redirect(method = "handleEntityEvent",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private void torvotor$recolorShatterParticles(Level level,
                                                       ParticleOptions p,
                                                       double x, double y, double z,
                                                       double xv, double yv, double zv) {
        // NaN means no hue was synced onto this projectile, for example one not spawned through
        // the recolor path.
        float hue = com.torvotor.traveloptics.TravelopticsAqua
                .entityHueOf((net.minecraft.world.entity.Entity) (Object) this);
        if (Float.isNaN(hue)) {
            // The original particle and velocities are passed through unchanged, keeping the stock
            // effect.
            level.addParticle(p, x, y, z, xv, yv, zv);
            return;
        }
        // The particle type is replaced, not tinted, so whatever particle the original code passed
        // is ignored once a hue exists.
        level.addParticle(com.torvotor.particle.TorvoTorParticles.options(
                        com.torvotor.particle.TorvoTorParticles.RECOLORABLE_PURPLE_STAR_OUTWARD, hue),
                x, y, z, xv, yv, zv);
    }
}
