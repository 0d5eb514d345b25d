/*
 * Carries a caster's UUID, a RecolorSchool and a float hue from server to clients, where handle
 * stores the three values in RecolorClientState. TYPE, STREAM_CODEC and handle are paired as a
 * clientbound payload by TorvoTorNetwork.
 */
package com.torvotor.network;

import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;

import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** Server → client(s): caster's school hue changed. */
public record SchoolHueSyncPacket(UUID casterId, RecolorSchool school, float hue) implements CustomPacketPayload {

    /**
     * Channel id recolor_tablet:school_hue_sync; incoming payloads are matched to this codec and
     * handler by this id.
     */
    public static final CustomPacketPayload.Type<SchoolHueSyncPacket> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "school_hue_sync"));

    /**
     * Fields go on the wire in record order: UUID, then the school as its enum ordinal, then the
     * float hue. Decoding maps the ordinal back through values(), so both sides need the same
     * RecolorSchool constant order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SchoolHueSyncPacket> STREAM_CODEC = StreamCodec.composite(
            UUIDUtil.STREAM_CODEC, SchoolHueSyncPacket::casterId,
            ByteBufCodecs.idMapper(i -> RecolorSchool.values()[i], RecolorSchool::ordinal), SchoolHueSyncPacket::school,
            ByteBufCodecs.FLOAT, SchoolHueSyncPacket::hue,
            SchoolHueSyncPacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(SchoolHueSyncPacket msg, IPayloadContext context) {
        // enqueueWork moves the state update off the network thread that decoded the packet and
        // onto the main thread.
        context.enqueueWork(() -> RecolorClientState.setHue(msg.casterId(), msg.school(), msg.hue()));
    }
}
