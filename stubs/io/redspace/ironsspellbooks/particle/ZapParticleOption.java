// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ZapParticleOption, a lightning zap to a destination.
package io.redspace.ironsspellbooks.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.phys.Vec3;

public class ZapParticleOption implements ParticleOptions {
    /** Its particle type (Iron's registers it; the stand-in keeps it here, shape only: it is not encoded here). */
    public static final ParticleType<ZapParticleOption> TYPE = new ParticleType<ZapParticleOption>(false) {
        @Override
        public MapCodec<ZapParticleOption> codec() {
            throw new UnsupportedOperationException("stand-in");
        }

        @Override
        public StreamCodec<? super RegistryFriendlyByteBuf, ZapParticleOption> streamCodec() {
            throw new UnsupportedOperationException("stand-in");
        }
    };

    private final Vec3 destination;

    public ZapParticleOption(Vec3 destination) {
        this.destination = destination;
    }

    public Vec3 getDestination() {
        return destination;
    }

    @Override
    public ParticleType<ZapParticleOption> getType() {
        return TYPE;
    }
}
