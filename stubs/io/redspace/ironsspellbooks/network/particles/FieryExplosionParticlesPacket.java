// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FieryExplosionParticlesPacket, the fiery explosion sent to clients (shape only).
package io.redspace.ironsspellbooks.network.particles;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public record FieryExplosionParticlesPacket(Vec3 pos, float radius) implements CustomPacketPayload {
    public static final Type<FieryExplosionParticlesPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "fiery_explosion_particles"));

    @Override
    public Type<FieryExplosionParticlesPacket> type() {
        return TYPE;
    }
}
