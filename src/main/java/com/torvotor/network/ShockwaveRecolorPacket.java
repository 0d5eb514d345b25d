/*
 * Tells a client to play the recolored shockwave at a position, with a radius, a fire flag and a
 * hue. handle queues ShockwaveRecolorEffect.apply on the main thread. The codec is written by hand
 * instead of with StreamCodec.composite, and it writes the Vec3 as three doubles.
 */
package com.torvotor.network;

import com.torvotor.client.ShockwaveRecolorEffect;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** Server → client: spawn the recolored shockwave effect at a position. */
public record ShockwaveRecolorPacket(Vec3 pos, float radius, boolean fire, float hue) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<ShockwaveRecolorPacket> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "shockwave_recolor"));

    /**
     * Layout is x, y, z as doubles, then radius as a float, fire as a boolean and hue as a float.
     * That makes 3*8 + 4 + 1 + 4 = 33 bytes.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ShockwaveRecolorPacket> STREAM_CODEC =
            new StreamCodec<>() {
                @Override
                public ShockwaveRecolorPacket decode(RegistryFriendlyByteBuf buf) {
                    // Java evaluates constructor arguments left to right, so the three reads fill
                    // x, y and z in the order encode wrote them.
                    Vec3 pos = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
                    float radius = buf.readFloat();
                    boolean fire = buf.readBoolean();
                    float hue = buf.readFloat();
                    return new ShockwaveRecolorPacket(pos, radius, fire, hue);
                }

                // Must write fields in exactly the order decode reads them. Moving any one field
                // on only one side shifts every later field, so for example radius would be read
                // from hue's bytes.
                @Override
                public void encode(RegistryFriendlyByteBuf buf, ShockwaveRecolorPacket msg) {
                    buf.writeDouble(msg.pos.x());
                    buf.writeDouble(msg.pos.y());
                    buf.writeDouble(msg.pos.z());
                    buf.writeFloat(msg.radius);
                    buf.writeBoolean(msg.fire);
                    buf.writeFloat(msg.hue);
                }
            };

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ShockwaveRecolorPacket msg, IPayloadContext context) {
        // The record components are read directly and handed to the effect unchanged.
        context.enqueueWork(() -> ShockwaveRecolorEffect.apply(msg.pos, msg.radius, msg.fire, msg.hue));
    }
}
