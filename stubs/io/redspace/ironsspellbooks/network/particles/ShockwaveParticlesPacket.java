// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ShockwaveParticlesPacket, a particle ring sent to clients (shape only).
package io.redspace.ironsspellbooks.network.particles;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class ShockwaveParticlesPacket implements CustomPacketPayload {
    public static final Type<ShockwaveParticlesPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "shockwave_particles"));

    private final Vec3 pos;
    private final float radius;
    /** The ring's particle type by its registry id, as the packet carries it. */
    private final String particleName;

    public ShockwaveParticlesPacket(Vec3 pos, float radius, ParticleType<?> particleType) {
        this.pos = pos;
        this.radius = radius;
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(particleType);
        this.particleName = id == null ? "" : id.toString();
    }

    @Override
    public Type<ShockwaveParticlesPacket> type() {
        return TYPE;
    }
}
