/*
 * Tells a client to play the recolored teleport effect between two points in an RGB colour. handle
 * queues TeleportRecolorEffect.apply with both positions and the three channels. The codec is
 * written by hand, so encode and decode must keep the same field order.
 */
package com.torvotor.network;

import com.torvotor.client.TeleportRecolorEffect;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** Server → client: spawn the recolored teleport effect between two positions. */
public record TeleportRecolorPacket(Vec3 pos1, Vec3 pos2, float r, float g, float b) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<TeleportRecolorPacket> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "teleport_recolor"));

    /**
     * Layout is pos1 x, y, z and then pos2 x, y, z as doubles, followed by r, g and b as floats.
     * That makes 6*8 + 3*4 = 60 bytes. Unlike ShockwaveRecolorPacket, the colour travels as three
     * channels rather than a single hue.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, TeleportRecolorPacket> STREAM_CODEC =
            new StreamCodec<>() {
                @Override
                public TeleportRecolorPacket decode(RegistryFriendlyByteBuf buf) {
                    // Arguments are read left to right, so each Vec3 gets x, y and z in the order
                    // they were written. pos1 has to be read before pos2 because encode writes it
                    // first.
                    Vec3 pos1 = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
                    Vec3 pos2 = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
                    float r = buf.readFloat();
                    float g = buf.readFloat();
                    float b = buf.readFloat();
                    return new TeleportRecolorPacket(pos1, pos2, r, g, b);
                }

                // Writes in decode's order. Swapping pos1 and pos2, or any two channels, on only
                // one side would silently swap them on the client.
                @Override
                public void encode(RegistryFriendlyByteBuf buf, TeleportRecolorPacket msg) {
                    buf.writeDouble(msg.pos1.x());
                    buf.writeDouble(msg.pos1.y());
                    buf.writeDouble(msg.pos1.z());
                    buf.writeDouble(msg.pos2.x());
                    buf.writeDouble(msg.pos2.y());
                    buf.writeDouble(msg.pos2.z());
                    buf.writeFloat(msg.r);
                    buf.writeFloat(msg.g);
                    buf.writeFloat(msg.b);
                }
            };

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(TeleportRecolorPacket msg, IPayloadContext context) {
        // Components go to the effect unchanged, both positions first and then r, g, b.
        context.enqueueWork(() -> TeleportRecolorEffect.apply(msg.pos1, msg.pos2, msg.r, msg.g, msg.b));
    }
}
