/*
 * Tells the client whether the tablet is disabled. Unlike the per-caster syncs, it carries no
 * UUID, so handle sets a single flag in RecolorClientTabletState.
 */
package com.torvotor.network;

import com.torvotor.client.RecolorClientTabletState;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** Server → client: the tablet's disabled state changed. */
public record TabletDisabledSyncPacket(boolean disabled) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<TabletDisabledSyncPacket> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "tablet_disabled_sync"));

    /**
     * One boolean byte; it is passed straight to setDisabled, so true goes in as the disabled
     * value.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, TabletDisabledSyncPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, TabletDisabledSyncPacket::disabled,
            TabletDisabledSyncPacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(TabletDisabledSyncPacket msg, IPayloadContext context) {
        // The flag is set on the main thread through enqueueWork.
        context.enqueueWork(() -> RecolorClientTabletState.setDisabled(msg.disabled()));
    }
}
