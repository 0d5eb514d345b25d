/*
 * Exposes the shock wave particle's constructor for building one from a level, a position and a
 * motion.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.particle.Shock_WaveParticle;

import net.minecraft.client.multiplayer.ClientLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

// Invoker for the particle's constructor.
@Mixin(value = Shock_WaveParticle.class, remap = false)
public interface ShockWaveParticleAccessor {
    @Invoker("<init>")
    static Shock_WaveParticle torvotor$create(ClientLevel level, double x, double y, double z, double xMotion, double yMotion, double zMotion) {
        // Mixin supplies the real body; this throw runs only if the invoker was not applied.
        throw new AssertionError();
    }
}
