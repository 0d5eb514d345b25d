/*
 * Payload with two positions and a hue for the client-side blood siphon recolor effect. The
 * hand-written codec writes the three fields in a fixed order, and the handler passes them to
 * BloodSiphonRecolorEffect.apply on the main thread.
 */
package com.torvotor.network;

import com.torvotor.client.BloodSiphonRecolorEffect;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record BloodSiphonRecolorPacket(Vec3 pos1, Vec3 pos2, float hue) implements CustomPacketPayload {

    public static final Type<BloodSiphonRecolorPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "blood_siphon_recolor"));

    /**
     * Decode must read exactly the order encode writes: pos1 x, y, z and pos2 x, y, z as doubles,
     * then hue as a float, 52 bytes in all (6 × 8 + 4). Reordering either side alone shifts every
     * later field.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, BloodSiphonRecolorPacket> STREAM_CODEC =
            new StreamCodec<>() {
                @Override
                public BloodSiphonRecolorPacket decode(RegistryFriendlyByteBuf buf) {
                    Vec3 pos1 = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
                    Vec3 pos2 = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
                    float hue = buf.readFloat();
                    return new BloodSiphonRecolorPacket(pos1, pos2, hue);
                }

                @Override
                public void encode(RegistryFriendlyByteBuf buf, BloodSiphonRecolorPacket msg) {
                    buf.writeDouble(msg.pos1.x());
                    buf.writeDouble(msg.pos1.y());
                    buf.writeDouble(msg.pos1.z());
                    buf.writeDouble(msg.pos2.x());
                    buf.writeDouble(msg.pos2.y());
                    buf.writeDouble(msg.pos2.z());
                    buf.writeFloat(msg.hue);
                }
            };

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(BloodSiphonRecolorPacket msg, IPayloadContext context) {
        // Queued so the effect runs on the main game thread rather than the network thread.
        context.enqueueWork(() -> BloodSiphonRecolorEffect.apply(msg.pos1, msg.pos2, msg.hue));
    }
}
