package com.torvotor.network;

import com.torvotor.client.RegenCloudRecolorEffect;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** Server → client: spawn the recolored regeneration cloud at a position, tinted to the caster's recolored r, g, b. */
public record RegenCloudRecolorPacket(Vec3 pos, float r, float g, float b) implements CustomPacketPayload {

    /**
     * Sender and receiver look this payload up by this id, so it must be identical on both.
     */
    public static final CustomPacketPayload.Type<RegenCloudRecolorPacket> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "regen_cloud_recolor"));

    /**
     * Three doubles for the position, then three floats r, g, b: 36 bytes. Encode and decode must
     * stay in the same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, RegenCloudRecolorPacket> STREAM_CODEC =
            new StreamCodec<>() {
                @Override
                public RegenCloudRecolorPacket decode(RegistryFriendlyByteBuf buf) {
                    // Reads mirror encode one for one: x, y, z doubles, then r, g, b floats.
                    Vec3 pos = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
                    float r = buf.readFloat();
                    float g = buf.readFloat();
                    float b = buf.readFloat();
                    return new RegenCloudRecolorPacket(pos, r, g, b);
                }

                @Override
                public void encode(RegistryFriendlyByteBuf buf, RegenCloudRecolorPacket msg) {
                    // Writes 24 bytes of position before the 12 bytes of colour. Decode reads them
                    // back in this order.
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
        // The same TYPE instance the codec is registered under.
        return TYPE;
    }

    /**
     * Handled on the network thread, so the cloud is spawned later by enqueueWork.
     */
    public static void handle(RegenCloudRecolorPacket msg, IPayloadContext context) {
        // Applied on the client main thread, where the level may be touched.
        context.enqueueWork(() -> RegenCloudRecolorEffect.apply(msg.pos, msg.r, msg.g, msg.b));
    }
}
