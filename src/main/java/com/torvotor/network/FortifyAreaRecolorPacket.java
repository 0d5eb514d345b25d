/*
 * Carries a fortify area effect from server to client as a position and one hue float.
 * STREAM_CODEC writes x, y and z as doubles, then the hue, and reads them back in the same order.
 * handle queues FortifyAreaRecolorEffect.apply with the decoded values.
 */
package com.torvotor.network;

import com.torvotor.client.FortifyAreaRecolorEffect;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Server → client: spawn the recolored fortify area effect at a position. Carries the caster's
 * chosen hue (NaN for the school default), so the client does the tinting.
 */
public record FortifyAreaRecolorPacket(Vec3 pos, float hue) implements CustomPacketPayload {

    /**
     * The payload id in the recolor_tablet namespace, which both sides must register alike for the
     * packet to be routed.
     */
    public static final CustomPacketPayload.Type<FortifyAreaRecolorPacket> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "fortify_area_recolor"));

    /** Three doubles for the position, then the hue: 28 bytes. */
    public static final StreamCodec<RegistryFriendlyByteBuf, FortifyAreaRecolorPacket> STREAM_CODEC =
            new StreamCodec<>() {
                @Override
                public FortifyAreaRecolorPacket decode(RegistryFriendlyByteBuf buf) {
                    // Reads follow the write order exactly, so any swap on either side misreads
                    // every later field.
                    Vec3 pos = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
                    float hue = buf.readFloat();
                    return new FortifyAreaRecolorPacket(pos, hue);
                }

                @Override
                public void encode(RegistryFriendlyByteBuf buf, FortifyAreaRecolorPacket msg) {
                    buf.writeDouble(msg.pos.x());
                    buf.writeDouble(msg.pos.y());
                    buf.writeDouble(msg.pos.z());
                    // A NaN hue keeps its raw bits through the float write and read, so the client
                    // still sees NaN.
                    buf.writeFloat(msg.hue);
                }
            };

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(FortifyAreaRecolorPacket msg, IPayloadContext context) {
        // The effect is deferred to the client main thread, where the level may be touched.
        context.enqueueWork(() -> FortifyAreaRecolorEffect.apply(msg.pos, msg.hue));
    }
}
