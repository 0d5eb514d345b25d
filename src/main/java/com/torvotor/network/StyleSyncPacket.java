/*
 * Tells clients that a caster's style changed. It carries the caster UUID and a style name, and
 * handle resolves the name through StyleContext.byName before storing the result in
 * RecolorClientStyleState under that UUID.
 */
package com.torvotor.network;

import com.torvotor.StyleContext;
import com.torvotor.client.RecolorClientStyleState;

import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** Server → client(s): caster's recolor style changed. */
public record StyleSyncPacket(UUID casterId, String styleName) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<StyleSyncPacket> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "style_sync"));

    /**
     * The UUID is written as two longs (16 bytes), followed by the style name as a UTF-8 string.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, StyleSyncPacket> STREAM_CODEC = StreamCodec.composite(
            UUIDUtil.STREAM_CODEC, StyleSyncPacket::casterId,
            ByteBufCodecs.STRING_UTF8, StyleSyncPacket::styleName,
            StyleSyncPacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(StyleSyncPacket msg, IPayloadContext context) {
        // The name is resolved on the receiving client, so the client's StyleContext.byName must
        // know the same names the server sends.
        context.enqueueWork(() -> RecolorClientStyleState.set(msg.casterId(), StyleContext.byName(msg.styleName())));
    }
}
