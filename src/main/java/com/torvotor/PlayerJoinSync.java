/*
 * On login, brings the joining client and all other players up to date. The joiner receives every
 * online player's custom school hues and every stored style, and the joiner's own custom hues are
 * broadcast. Summon-recolour opt-outs are exchanged in both directions. Then gaps are filled from
 * the joiner's all-schools hue, the hues of each group the joiner belongs to are applied, and
 * finally ban status and the disableTablet gamerule are sent to the joiner alone.
 */
package com.torvotor;

import com.torvotor.ban.RecolorBans;
import com.torvotor.group.RecolorGroup;
import com.torvotor.group.RecolorGroupHues;
import com.torvotor.group.RecolorGroups;
import com.torvotor.network.BanStatusSyncPacket;
import com.torvotor.network.TabletDisabledSyncPacket;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = TorvoTorMod.MOD_ID)
public final class PlayerJoinSync {
    private PlayerJoinSync() {
    }

    @SubscribeEvent
    public static void onLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer joining)) {
            return;
        }
        // Only schools with a stored key are sent; other schools send nothing, and these packets
        // go to the joiner alone.
        for (ServerPlayer online : joining.getServer().getPlayerList().getPlayers()) {
            for (RecolorSchool school : RecolorSchool.values()) {
                if (PlayerHueState.hasCustomHue(online, school)) {
                    PlayerHueState.sendTo(joining, online.getUUID(), school, PlayerHueState.getHue(online, school));
                }
            }
        }
        // Uses values(), not available(), so keys of schools whose mod is absent are still
        // broadcast.
        for (RecolorSchool school : RecolorSchool.values()) {
            if (PlayerHueState.hasCustomHue(joining, school)) {
                PlayerHueState.broadcast(joining.getUUID(), school, PlayerHueState.getHue(joining, school));
            }
        }
        PlayerStyleState.sendAllTo(joining);
        // Only disabled states are sent, because with no stored key PlayerSummonRecolorState
        // reports enabled.
        for (ServerPlayer online : joining.getServer().getPlayerList().getPlayers()) {
            if (!PlayerSummonRecolorState.enabled(online)) {
                PlayerSummonRecolorState.sendTo(joining, online.getUUID(), false);
            }
        }
        if (!PlayerSummonRecolorState.enabled(joining)) {
            PlayerSummonRecolorState.broadcast(joining.getUUID(), false);
        }
        // This runs after the broadcasts above, but setHue broadcasts for server players, so hues
        // filled in here still reach every client.
        PlayerHueState.reconcileAllHue(joining);

        // Apply the shared hues of every group the joining player belongs to.
        RecolorGroups groups = RecolorGroups.get(joining.getServer());
        for (RecolorGroup group : groups.groupsFor(joining.getUUID())) {
            RecolorGroupHues.applyToMember(group, joining);
        }

        // Send the player's ban status to their client.
        RecolorBans bans = RecolorBans.get(joining.getServer());
        boolean banned = bans.isBanned(joining.getUUID());
        PacketDistributor.sendToPlayer(joining, new BanStatusSyncPacket(banned), new CustomPacketPayload[0]);

        // Send the tablet-disable gamerule state to the client.
        boolean tabletDisabled = joining.getServer().getGameRules().getBoolean(TorvoTorGameRules.DISABLE_TABLET);
        PacketDistributor.sendToPlayer(joining, new TabletDisabledSyncPacket(tabletDisabled), new CustomPacketPayload[0]);
    }
}
