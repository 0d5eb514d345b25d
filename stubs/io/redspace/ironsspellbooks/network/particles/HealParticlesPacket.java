// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): HealParticlesPacket, the heal burst sent to clients (shape only).
package io.redspace.ironsspellbooks.network.particles;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public record HealParticlesPacket(Vec3 pos) implements CustomPacketPayload {
    public static final Type<HealParticlesPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "heal_particles"));

    @Override
    public Type<HealParticlesPacket> type() {
        return TYPE;
    }
}
