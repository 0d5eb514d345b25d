// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FrostStepParticlesPacket, the frost step trail sent to clients (shape only).
package io.redspace.ironsspellbooks.network.particles;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public record FrostStepParticlesPacket(Vec3 pos1, Vec3 pos2) implements CustomPacketPayload {
    public static final Type<FrostStepParticlesPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "frost_step_particles"));

    @Override
    public Type<FrostStepParticlesPacket> type() {
        return TYPE;
    }
}
