// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ShockwaveParticlesPacket, a particle ring sent to clients (shape only).
package io.redspace.ironsspellbooks.network.particles;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public record ShockwaveParticlesPacket(Vec3 pos, float radius, ParticleType<?> particleType) implements CustomPacketPayload {
    public static final Type<ShockwaveParticlesPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "shockwave_particles"));

    @Override
    public Type<ShockwaveParticlesPacket> type() {
        return TYPE;
    }
}
