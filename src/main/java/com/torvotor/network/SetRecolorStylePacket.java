/*
 * Carries a style name from client to server. There handle passes it to PlayerStyleState.setStyle
 * for the player who sent it. TorvoTorNetwork registers it as serverbound.
 */
package com.torvotor.network;

import com.torvotor.PlayerStyleState;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** Client → server: new recolor-style selection. */
public record SetRecolorStylePacket(String styleName) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<SetRecolorStylePacket> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "set_style"));

    /**
     * The style travels as a plain UTF-8 name rather than an index, and this class forwards the
     * name as received.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SetRecolorStylePacket> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.STRING_UTF8, SetRecolorStylePacket::styleName,
                    SetRecolorStylePacket::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(SetRecolorStylePacket msg, IPayloadContext context) {
        context.enqueueWork(() -> {
            // context.player() is read inside the queued task. The instanceof check limits the
            // update to a ServerPlayer sender, so any other player type leaves the style
            // unchanged.
            Player player = context.player();
            if (player instanceof ServerPlayer sender) {
                PlayerStyleState.setStyle(sender, msg.styleName());
            }
        });
    }
}
