// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FortifyAreaParticlesPacket, the fortify area burst sent to clients (shape only).
package io.redspace.ironsspellbooks.network.particles;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public record FortifyAreaParticlesPacket(Vec3 pos) implements CustomPacketPayload {
    public static final Type<FortifyAreaParticlesPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "fortify_area_particles"));

    @Override
    public Type<FortifyAreaParticlesPacket> type() {
        return TYPE;
    }
}
