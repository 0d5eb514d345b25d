package com.torvotor.network;

import com.torvotor.client.AbsorptionRecolorEffect;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** Server → client: spawn the recolored absorption effect at a position, tinted to the caster's recolored r, g, b. */
public record AbsorptionRecolorPacket(Vec3 pos, float r, float g, float b) implements CustomPacketPayload {

    /**
     * Sender and receiver find the payload by this namespace and path, so they must match on both
     * sides.
     */
    public static final CustomPacketPayload.Type<AbsorptionRecolorPacket> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "absorption_recolor"));

    /**
     * Three doubles for the position, then three floats r, g, b: 36 bytes. Encode and decode must
     * stay in the same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, AbsorptionRecolorPacket> STREAM_CODEC =
            new StreamCodec<>() {
                @Override
                public AbsorptionRecolorPacket decode(RegistryFriendlyByteBuf buf) {
                    // Reads in exactly the order encode writes: x, y, z, then r, g, b. Moving any
                    // one read shifts every field after it.
                    Vec3 pos = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
                    float r = buf.readFloat();
                    float g = buf.readFloat();
                    float b = buf.readFloat();
                    return new AbsorptionRecolorPacket(pos, r, g, b);
                }

                @Override
                public void encode(RegistryFriendlyByteBuf buf, AbsorptionRecolorPacket msg) {
                    // The position takes 24 bytes as three 8-byte doubles. The three 4-byte colour
                    // floats follow.
                    buf.writeDouble(msg.pos.x());
                    buf.writeDouble(msg.pos.y());
                    buf.writeDouble(msg.pos.z());
                    buf.writeFloat(msg.r);
                    buf.writeFloat(msg.g);
                    buf.writeFloat(msg.b);
                }
            };

    @Override
    public Type<? extends CustomPacketPayload> type() {
        // The network layer pairs this shared TYPE with STREAM_CODEC to decode the payload.
        return TYPE;
    }

    /**
     * Received off the main thread, so the effect is only queued here and never run directly.
     */
    public static void handle(AbsorptionRecolorPacket msg, IPayloadContext context) {
        // Applied on the client main thread, where the level may be touched.
        context.enqueueWork(() -> AbsorptionRecolorEffect.apply(msg.pos, msg.r, msg.g, msg.b));
    }
}
