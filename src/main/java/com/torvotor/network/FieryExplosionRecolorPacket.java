/*
 * Payload with an explosion position, radius, hue and two RGB colors for the fiery explosion
 * recolor effect. The handler forwards every field to FieryExplosionRecolorEffect.apply on the
 * main thread. It has the ender explosion payload's layout minus the unstable ender and portal
 * colors, under its own channel id.
 */
package com.torvotor.network;

import com.torvotor.client.FieryExplosionRecolorEffect;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.joml.Vector3f;

public record FieryExplosionRecolorPacket(Vec3 pos, float radius, float hue,
                                            Vector3f blastwaveColor,
                                            Vector3f fierySparksColor) implements CustomPacketPayload {

    public static final Type<FieryExplosionRecolorPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "fiery_explosion_recolor"));

    /**
     * Wire layout is pos x, y, z as doubles, then radius, hue, blastwave x, y, z and fiery sparks
     * x, y, z as floats, 56 bytes in all (3 × 8 + 8 × 4). Encode and decode must keep this exact
     * order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, FieryExplosionRecolorPacket> STREAM_CODEC =
            new StreamCodec<>() {
                @Override
                public FieryExplosionRecolorPacket decode(RegistryFriendlyByteBuf buf) {
                    Vec3 pos = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
                    float radius = buf.readFloat();
                    float hue = buf.readFloat();
                    Vector3f blastwave = new Vector3f(buf.readFloat(), buf.readFloat(), buf.readFloat());
                    // The second color read is the sparks color, matching encode's write order.
                    Vector3f sparks = new Vector3f(buf.readFloat(), buf.readFloat(), buf.readFloat());
                    return new FieryExplosionRecolorPacket(pos, radius, hue, blastwave, sparks);
                }

                @Override
                public void encode(RegistryFriendlyByteBuf buf, FieryExplosionRecolorPacket msg) {
                    buf.writeDouble(msg.pos.x());
                    buf.writeDouble(msg.pos.y());
                    buf.writeDouble(msg.pos.z());
                    buf.writeFloat(msg.radius);
                    buf.writeFloat(msg.hue);
                    buf.writeFloat(msg.blastwaveColor.x());
                    buf.writeFloat(msg.blastwaveColor.y());
                    buf.writeFloat(msg.blastwaveColor.z());
                    buf.writeFloat(msg.fierySparksColor.x());
                    buf.writeFloat(msg.fierySparksColor.y());
                    buf.writeFloat(msg.fierySparksColor.z());
                }
            };

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(FieryExplosionRecolorPacket msg, IPayloadContext context) {
        // Queued onto the main game thread rather than run on the network thread.
        context.enqueueWork(() -> FieryExplosionRecolorEffect.apply(
                msg.pos, msg.radius, msg.hue, msg.blastwaveColor, msg.fierySparksColor));
    }
}
