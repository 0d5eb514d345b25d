/*
 * Gives mixin-side code a static factory for the pulse particle.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.particle.EM_PulseParticle;

import net.minecraft.client.multiplayer.ClientLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes the {@code EM_PulseParticle} constructor.
 */
@Mixin(value = EM_PulseParticle.class, remap = false)
public interface EMPulseParticleAccessor {

    /**
     * Mixin turns this into a call to the constructor with these seven arguments and returns the
     * new particle.
     */
    @Invoker("<init>")
    static EM_PulseParticle torvotor$create(ClientLevel level, double x, double y, double z,
            double dx, double dy, double dz) {
        // Never reached once applied; it is present because a static interface method needs a
        // body.
        throw new AssertionError();
    }
}
