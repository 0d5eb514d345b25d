/*
 * Carries a school and a hue from client to server. handle runs on the main thread and stores them
 * for the sending player through PlayerHueState.setHue. SchoolHueSyncPacket uses the same
 * school-as-ordinal encoding in the other direction, with the caster UUID added.
 */
package com.torvotor.network;

import com.torvotor.PlayerHueState;
import com.torvotor.RecolorSchool;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** Client → server: new hue for the given school. */
public record SetSchoolHuePacket(RecolorSchool school, float hue) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<SetSchoolHuePacket> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("recolor_tablet", "set_school_hue"));

    /**
     * The wire layout is the school's ordinal followed by a float hue. For example, the second
     * RecolorSchool constant is written as 1 and decoded as values()[1].
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SetSchoolHuePacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.idMapper(i -> RecolorSchool.values()[i], RecolorSchool::ordinal),
            SetSchoolHuePacket::school,
            ByteBufCodecs.FLOAT, SetSchoolHuePacket::hue,
            SetSchoolHuePacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(SetSchoolHuePacket msg, IPayloadContext context) {
        context.enqueueWork(() -> {
            Player player = context.player();
            // Only a ServerPlayer sender gets a hue set, and the hue is forwarded as received.
            if (player instanceof ServerPlayer sender) {
                PlayerHueState.setHue(sender, msg.school(), msg.hue());
            }
        });
    }
}
