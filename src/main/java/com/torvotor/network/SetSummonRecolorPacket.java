/*
 * Carries one on/off flag from client to server, where handle stores it for the sending player
 * through PlayerSummonRecolorState.setEnabled. TorvoTorNetwork registers it as serverbound, next
 * to the clientbound SummonRecolorSyncPacket, which carries such a flag per caster to clients.
 */
package com.torvotor.network;

import com.torvotor.PlayerSummonRecolorState;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** Client → server: toggle whether the summon-recolor system is active. */
public record SetSummonRecolorPacket(boolean enabled) implements CustomPacketPayload {

    /**
     * The id recolor_tablet:set_summon_recolor differs from summon_recolor_sync, so each direction
     * gets its own codec and handler.
     */
    public static final CustomPacketPayload.Type<SetSummonRecolorPacket> TYPE =
            new CustomPacketPayload.Type<>(
                    ResourceLocation.fromNamespaceAndPath("recolor_tablet", "set_summon_recolor"));

    /**
     * The whole payload is a single boolean byte.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SetSummonRecolorPacket> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.BOOL, SetSummonRecolorPacket::enabled,
                    SetSummonRecolorPacket::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(SetSummonRecolorPacket msg, IPayloadContext context) {
        context.enqueueWork(() -> {
            Player player = context.player();
            // The flag is stored only when the sender is a ServerPlayer, and the update runs on
            // the main thread.
            if (player instanceof ServerPlayer sender) {
                PlayerSummonRecolorState.setEnabled(sender, msg.enabled());
            }
        });
    }
}
