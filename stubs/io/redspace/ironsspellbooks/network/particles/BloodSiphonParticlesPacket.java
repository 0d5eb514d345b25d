// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): BloodSiphonParticlesPacket, the blood siphon beam sent to clients (shape only).
package io.redspace.ironsspellbooks.network.particles;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public record BloodSiphonParticlesPacket(Vec3 pos1, Vec3 pos2) implements CustomPacketPayload {
    public static final Type<BloodSiphonParticlesPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "blood_siphon_particles"));

    @Override
    public Type<BloodSiphonParticlesPacket> type() {
        return TYPE;
    }
}
