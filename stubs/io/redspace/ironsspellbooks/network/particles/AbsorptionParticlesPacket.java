// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): AbsorptionParticlesPacket, the absorption burst sent to clients (shape only).
package io.redspace.ironsspellbooks.network.particles;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public record AbsorptionParticlesPacket(Vec3 pos) implements CustomPacketPayload {
    public static final Type<AbsorptionParticlesPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "absorption_particles"));

    @Override
    public Type<AbsorptionParticlesPacket> type() {
        return TYPE;
    }
}
