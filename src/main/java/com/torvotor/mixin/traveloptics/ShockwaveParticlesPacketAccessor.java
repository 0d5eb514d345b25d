/*
 * Reads three private fields of the shockwave particles packet; each accessor's string must match
 * the packet's field name exactly.
 */
package com.torvotor.mixin.traveloptics;

import io.redspace.ironsspellbooks.network.particles.ShockwaveParticlesPacket;

import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

// Accessors for the packet's position, radius and particle name.
@Mixin(value = ShockwaveParticlesPacket.class, remap = false)
public interface ShockwaveParticlesPacketAccessor {
    @Accessor("pos")
    Vec3 torvotor$pos();

    @Accessor("radius")
    float torvotor$radius();

    /**
     * Returns the stored particle name string as is.
     */
    @Accessor("particleName")
    String torvotor$particleName();
}
