/*
 * Server-to-client payload carrying one boolean. The composite codec writes it as a single BOOL,
 * and the handler queues RecolorClientBanState.setBanned onto the client's main thread.
 */
package com.torvotor.network;

import com.torvotor.client.RecolorClientBanState;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** Syncs the player's ban status to the client. */
public record BanStatusSyncPacket(boolean banned) implements CustomPacketPayload {

    /**
     * Identifies this payload type on the wire.
     */
    public static final Type<BanStatusSyncPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "ban_status_sync"));

    public static final StreamCodec<RegistryFriendlyByteBuf, BanStatusSyncPacket> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.BOOL, BanStatusSyncPacket::banned,
                    BanStatusSyncPacket::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(BanStatusSyncPacket msg, IPayloadContext context) {
        // enqueueWork moves the update off the network thread, so client ban state is only changed
        // on the main thread.
        context.enqueueWork(() -> RecolorClientBanState.setBanned(msg.banned()));
    }
}
