/*
 * Payload carrying an ender explosion's position, radius and hue plus four RGB colors to the
 * client, where the handler hands them all to EnderExplosionRecolorEffect.apply on the main
 * thread. The custom codec serializes every field in a fixed order, with each Vector3f flattened
 * to three floats.
 */
package com.torvotor.network;

import com.torvotor.client.EnderExplosionRecolorEffect;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.joml.Vector3f;

/**
 * Radius and hue travel as floats, while the position keeps the double precision of Vec3.
 */
public record EnderExplosionRecolorPacket(Vec3 pos, float radius, float hue,
                                           Vector3f blastwaveColor,
                                           Vector3f enderSparksColor,
                                           Vector3f unstableEnderColor,
                                           Vector3f portalColor) implements CustomPacketPayload {

    public static final Type<EnderExplosionRecolorPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "ender_explosion_recolor"));

    /**
     * Wire layout is pos as three doubles, then radius and hue, then the blastwave, sparks,
     * unstable and portal colors as three floats each (x, y, z), 80 bytes in all (3 × 8 + 14 × 4).
     * Decode rebuilds each value in that same order, so adding or moving a field means changing
     * both sides in step.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, EnderExplosionRecolorPacket> STREAM_CODEC =
            new StreamCodec<>() {
                @Override
                public EnderExplosionRecolorPacket decode(RegistryFriendlyByteBuf buf) {
                    Vec3 pos = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
                    float radius = buf.readFloat();
                    float hue = buf.readFloat();
                    // Each Vector3f takes its three floats in x, y, z order, matching encode.
                    Vector3f blastwave = new Vector3f(buf.readFloat(), buf.readFloat(), buf.readFloat());
                    Vector3f sparks = new Vector3f(buf.readFloat(), buf.readFloat(), buf.readFloat());
                    Vector3f unstable = new Vector3f(buf.readFloat(), buf.readFloat(), buf.readFloat());
                    Vector3f portal = new Vector3f(buf.readFloat(), buf.readFloat(), buf.readFloat());
                    return new EnderExplosionRecolorPacket(pos, radius, hue, blastwave, sparks, unstable, portal);
                }

                @Override
                public void encode(RegistryFriendlyByteBuf buf, EnderExplosionRecolorPacket msg) {
                    buf.writeDouble(msg.pos.x());
                    buf.writeDouble(msg.pos.y());
                    buf.writeDouble(msg.pos.z());
                    buf.writeFloat(msg.radius);
                    buf.writeFloat(msg.hue);
                    buf.writeFloat(msg.blastwaveColor.x());
                    buf.writeFloat(msg.blastwaveColor.y());
                    buf.writeFloat(msg.blastwaveColor.z());
                    buf.writeFloat(msg.enderSparksColor.x());
                    buf.writeFloat(msg.enderSparksColor.y());
                    buf.writeFloat(msg.enderSparksColor.z());
                    buf.writeFloat(msg.unstableEnderColor.x());
                    buf.writeFloat(msg.unstableEnderColor.y());
                    buf.writeFloat(msg.unstableEnderColor.z());
                    buf.writeFloat(msg.portalColor.x());
                    buf.writeFloat(msg.portalColor.y());
                    buf.writeFloat(msg.portalColor.z());
                }
            };

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(EnderExplosionRecolorPacket msg, IPayloadContext context) {
        // Queued to run on the main game thread instead of the network thread.
        context.enqueueWork(() -> EnderExplosionRecolorEffect.apply(
                msg.pos, msg.radius, msg.hue, msg.blastwaveColor, msg.enderSparksColor,
                msg.unstableEnderColor, msg.portalColor));
    }
}
