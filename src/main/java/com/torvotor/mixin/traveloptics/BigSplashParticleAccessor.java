/*
 * Lets other code build a BigSplashParticle directly and read or replace its water colour after
 * construction.
 */
package com.torvotor.mixin.traveloptics;

import com.github.alexmodguy.alexscaves.client.particle.BigSplashParticle;

import net.minecraft.client.multiplayer.ClientLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Gives access to {@link BigSplashParticle}'s constructor and its {@code waterColor} field.
 */
@Mixin(value = BigSplashParticle.class, remap = false)
public interface BigSplashParticleAccessor {

    /**
     * Mixin replaces this body with a call to the particle's constructor, so the AssertionError
     * can be reached only if the accessor was not applied.
     */
    @Invoker("<init>")
    static BigSplashParticle torvotor$create(ClientLevel level, double x, double y, double z,
            float scale, int lifetime) {
        throw new AssertionError();
    }

    @Accessor("waterColor")
    int torvotor$getWaterColor();

    @Accessor("waterColor")
    @Mutable
    void torvotor$setWaterColor(int value);
}
