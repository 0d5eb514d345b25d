package com.torvotor.mixin.traveloptics;

import com.github.alexmodguy.alexscaves.client.particle.MushroomCloudParticle;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Invoker for the {@code MushroomCloudParticle} constructor.
 */
@Mixin(value = MushroomCloudParticle.class, remap = false)
public interface MushroomCloudParticleAccessor {

    /** {@code @Invoker} on a ctor returns a new {@code MushroomCloudParticle}. */
    @Invoker("<init>")
    static MushroomCloudParticle torvotor$create(
            net.minecraft.client.multiplayer.ClientLevel level,
            double x, double y, double z, float scale, boolean pink) {
        // The Mixin-generated invoker replaces this body, so this line is reached only if the
        // mixin did not apply.
        throw new AssertionError();
    }
}
