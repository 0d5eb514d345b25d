// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ZapParticleOption, a spark line towards a destination.
package io.redspace.ironsspellbooks.particle;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class ZapParticleOption implements ParticleOptions {
    /** The zap particle type (Iron's registers it; the stand-in keeps it here). The destination travels as floats. */
    public static final ParticleType<ZapParticleOption> TYPE = new ParticleType<ZapParticleOption>(false) {
        @Override
        public MapCodec<ZapParticleOption> codec() {
            return RecordCodecBuilder.mapCodec(instance -> instance.group(
                    ExtraCodecs.VECTOR3F.fieldOf("destination").forGetter(ZapParticleOption::destinationAsFloats)
            ).apply(instance, ZapParticleOption::fromFloats));
        }

        @Override
        public StreamCodec<? super RegistryFriendlyByteBuf, ZapParticleOption> streamCodec() {
            StreamCodec<RegistryFriendlyByteBuf, ZapParticleOption> codec = StreamCodec.composite(
                    ByteBufCodecs.VECTOR3F, ZapParticleOption::destinationAsFloats, ZapParticleOption::fromFloats);
            return codec;
        }

        @Override
        public String toString() {
            return "irons_spellbooks:zap";
        }
    };

    private final Vec3 destination;

    public ZapParticleOption(Vec3 destination) {
        this.destination = destination;
    }

    public Vec3 getDestination() {
        return this.destination;
    }

    private Vector3f destinationAsFloats() {
        return new Vector3f((float) destination.x, (float) destination.y, (float) destination.z);
    }

    private static ZapParticleOption fromFloats(Vector3f destination) {
        return new ZapParticleOption(new Vec3(destination.x(), destination.y(), destination.z()));
    }

    @Override
    public ParticleType<ZapParticleOption> getType() {
        return TYPE;
    }
}
