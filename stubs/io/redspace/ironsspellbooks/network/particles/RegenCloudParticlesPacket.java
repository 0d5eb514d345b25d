// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): RegenCloudParticlesPacket, the regeneration cloud sent to clients (shape only).
package io.redspace.ironsspellbooks.network.particles;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public record RegenCloudParticlesPacket(Vec3 pos) implements CustomPacketPayload {
    public static final Type<RegenCloudParticlesPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "regen_cloud_particles"));

    @Override
    public Type<RegenCloudParticlesPacket> type() {
        return TYPE;
    }
}
