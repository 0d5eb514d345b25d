/*
 * Payload with two positions and a hue for the frost step recolor effect, laid out like the blood
 * siphon payload. The hand-written codec keeps a fixed field order, and the handler forwards the
 * fields to FrostStepRecolorEffect.apply on the main thread.
 */
package com.torvotor.network;

import com.torvotor.client.FrostStepRecolorEffect;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record FrostStepRecolorPacket(Vec3 pos1, Vec3 pos2, float hue) implements CustomPacketPayload {

    public static final Type<FrostStepRecolorPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "frost_step_recolor"));

    /**
     * Both sides share this order: pos1 x, y, z and pos2 x, y, z as doubles, then hue as a float,
     * 52 bytes (6 × 8 + 4). Changing one side alone misreads every following field.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, FrostStepRecolorPacket> STREAM_CODEC =
            new StreamCodec<>() {
                @Override
                public FrostStepRecolorPacket decode(RegistryFriendlyByteBuf buf) {
                    Vec3 pos1 = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
                    Vec3 pos2 = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
                    float hue = buf.readFloat();
                    return new FrostStepRecolorPacket(pos1, pos2, hue);
                }

                @Override
                public void encode(RegistryFriendlyByteBuf buf, FrostStepRecolorPacket msg) {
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

    public static void handle(FrostStepRecolorPacket msg, IPayloadContext context) {
        // Queued so the effect runs on the main game thread, not the network thread.
        context.enqueueWork(() -> FrostStepRecolorEffect.apply(msg.pos1, msg.pos2, msg.hue));
    }
}
