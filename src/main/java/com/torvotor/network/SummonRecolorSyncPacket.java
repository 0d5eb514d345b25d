/*
 * Tells clients a caster's summon-recolor flag, and handle stores the pair in
 * RecolorClientSummonState keyed by caster UUID. TorvoTorNetwork registers it as the clientbound
 * partner of SetSummonRecolorPacket.
 */
package com.torvotor.network;

import com.torvotor.client.RecolorClientSummonState;

import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** Server → client(s): a player's summon-recolor toggle state changed. */
public record SummonRecolorSyncPacket(UUID casterId, boolean enabled) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<SummonRecolorSyncPacket> TYPE =
            new CustomPacketPayload.Type<>(
                    ResourceLocation.fromNamespaceAndPath("recolor_tablet", "summon_recolor_sync"));

    /**
     * Layout is a 16-byte UUID followed by one boolean byte, 17 bytes per packet.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SummonRecolorSyncPacket> STREAM_CODEC =
            StreamCodec.composite(
                    UUIDUtil.STREAM_CODEC, SummonRecolorSyncPacket::casterId,
                    ByteBufCodecs.BOOL, SummonRecolorSyncPacket::enabled,
                    SummonRecolorSyncPacket::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(SummonRecolorSyncPacket msg, IPayloadContext context) {
        // The update is queued onto the main thread instead of running on the network thread that
        // decoded the packet.
        context.enqueueWork(() -> RecolorClientSummonState.set(msg.casterId(), msg.enabled()));
    }
}
