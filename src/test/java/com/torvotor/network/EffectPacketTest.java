/*
 * Sends each recolour effect payload to the host's player and checks that its client handler
 * spawned particles in the client level, then that a heal packet's first particle carries the
 * packet's red and blue. A second test encodes and decodes a teleport packet through its stream
 * codec. It also feeds the school-hue packet's codec a school index of 99, which must be refused
 * with an exception.
 */
package com.torvotor.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import com.torvotor.TestHost;

import host.Host;

import io.netty.buffer.Unpooled;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/** J12: each recolour effect packet arrives intact and its client handler spawns tinted particles. */
class EffectPacketTest {
    private final Host host = TestHost.get();

    @Test
    void everyEffectPacketSpawnsParticlesOnTheClient() {
        Vec3 a = new Vec3(1, 64, 1);
        Vec3 b = new Vec3(5, 64, 5);
        Vector3f purple = new Vector3f(0.6F, 0.1F, 0.9F);
        List<CustomPacketPayload> packets = List.of(
                new BloodSiphonRecolorPacket(a, b, 300.0F),
                new FieryExplosionRecolorPacket(a, 3.0F, 300.0F, purple, purple),
                new FrostStepRecolorPacket(a, b, 300.0F),
                new TeleportRecolorPacket(a, b, 0.6F, 0.1F, 0.9F),
                new HealRecolorPacket(a, 0.6F, 0.1F, 0.9F),
                new RegenCloudRecolorPacket(a, 0.6F, 0.1F, 0.9F),
                new AbsorptionRecolorPacket(a, 0.6F, 0.1F, 0.9F),
                new FortifyAreaRecolorPacket(a, 300.0F),
                new EnderExplosionRecolorPacket(a, 3.0F, 300.0F, purple, purple, purple, purple),
                new ShockwaveRecolorPacket(a, 3.0F, false, 300.0F));
        ClientLevel level = host.client.level;
        for (CustomPacketPayload packet : packets) {
            // Cleared before every send, otherwise particles left by an earlier packet would let a
            // silent handler pass.
            level.clearSpawnedParticles();
            PacketDistributor.sendToPlayer(host.serverPlayer, packet);
            // Checked right after the send, so the handler must have run by the time sendToPlayer
            // returns.
            assertFalse(level.spawnedParticles().isEmpty(), packet.type().id() + " spawned nothing");
        }
        level.clearSpawnedParticles();
        PacketDistributor.sendToPlayer(host.serverPlayer, new HealRecolorPacket(a, 0.6F, 0.1F, 0.9F));
        // The cast fails the test if the first particle does not use ColorParticleOption.
        ColorParticleOption tint = (ColorParticleOption) level.spawnedParticles().get(0).options();
        // Red and blue differ, 0.6 against 0.9, so swapped channels would fail; each is matched
        // within 0.001.
        assertEquals(0.6F, tint.getRed(), 1e-3F);
        assertEquals(0.9F, tint.getBlue(), 1e-3F);
    }

    @Test
    void packetsRoundTripAndRejectAnUnknownSchool() {
        // The x of 1.5 makes any position that loses its fraction on the wire fail the equality.
        TeleportRecolorPacket teleport = new TeleportRecolorPacket(new Vec3(1.5, 2, 3), new Vec3(4, 5, 6), 0.1F, 0.2F, 0.3F);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        TeleportRecolorPacket.STREAM_CODEC.encode(buf, teleport);
        assertEquals(teleport, TeleportRecolorPacket.STREAM_CODEC.decode(buf));

        RegistryFriendlyByteBuf bad = new RegistryFriendlyByteBuf(Unpooled.buffer());
        // A var-int 99 followed by a float; 99 is used as a school index that decoding must
        // reject.
        bad.writeVarInt(99);
        bad.writeFloat(10.0F);
        assertThrows(RuntimeException.class, () -> SetSchoolHuePacket.STREAM_CODEC.decode(bad));
    }
}
