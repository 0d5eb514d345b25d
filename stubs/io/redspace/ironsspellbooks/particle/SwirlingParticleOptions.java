// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SwirlingParticleOptions, a particle swirling around a pivot.
package io.redspace.ironsspellbooks.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.phys.Vec3;

public class SwirlingParticleOptions implements ParticleOptions {
    /** Its particle type (Iron's registers it; the stand-in keeps it here, shape only: it is not encoded here). */
    public static final ParticleType<SwirlingParticleOptions> TYPE = new ParticleType<SwirlingParticleOptions>(false) {
        @Override
        public MapCodec<SwirlingParticleOptions> codec() {
            throw new UnsupportedOperationException("stand-in");
        }

        @Override
        public StreamCodec<? super RegistryFriendlyByteBuf, SwirlingParticleOptions> streamCodec() {
            throw new UnsupportedOperationException("stand-in");
        }
    };

    private final ParticleOptions particle;
    private final Vec3 spawnCenter;
    private final Vec3 spawnPivot;
    private final Vec3 speedMod;
    private final Vec3 initialSpeed;

    public SwirlingParticleOptions(ParticleOptions particle, Vec3 spawnCenter, Vec3 spawnPivot, Vec3 speedMod, Vec3 initialSpeed) {
        this.particle = particle;
        this.spawnCenter = spawnCenter;
        this.spawnPivot = spawnPivot;
        this.speedMod = speedMod;
        this.initialSpeed = initialSpeed;
    }

    @Override
    public ParticleType<SwirlingParticleOptions> getType() {
        return TYPE;
    }
}
