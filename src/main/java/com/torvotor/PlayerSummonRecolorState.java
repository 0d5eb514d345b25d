/*
 * Stores whether a player allows their summons to be recoloured, as a boolean in the player's
 * PlayerPersisted compound, and mirrors changes to clients through SummonRecolorSyncPacket.
 */
package com.torvotor;

import com.torvotor.network.SummonRecolorSyncPacket;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public final class PlayerSummonRecolorState {
    private static final String NBT_KEY = "recolor_tablet_recolor_summons";

    private PlayerSummonRecolorState() {
    }

    /**
     * Defaults to true when no key is stored, so only an explicit false turns recolouring off.
     */
    public static boolean enabled(Player player) {
        CompoundTag tag = persisted(player);
        return !tag.contains(NBT_KEY) || tag.getBoolean(NBT_KEY);
    }

    public static void setEnabled(Player player, boolean enabled) {
        persisted(player).putBoolean(NBT_KEY, enabled);
        // Non-server players only get the local write; no packet is sent for them.
        if (player instanceof ServerPlayer serverPlayer) {
            broadcast(serverPlayer.getUUID(), enabled);
        }
    }

    public static void broadcast(UUID casterId, boolean enabled) {
        PacketDistributor.sendToAllPlayers(new SummonRecolorSyncPacket(casterId, enabled), new CustomPacketPayload[0]);
    }

    public static void sendTo(ServerPlayer target, UUID casterId, boolean enabled) {
        PacketDistributor.sendToPlayer(target, new SummonRecolorSyncPacket(casterId, enabled), new CustomPacketPayload[0]);
    }

    /**
     * Uses the same PlayerPersisted sub-compound as PlayerHueState, so both keep their keys side
     * by side; an empty tag is attached on first use so writes persist.
     */
    private static CompoundTag persisted(Player player) {
        CompoundTag root = player.getPersistentData();
        CompoundTag persisted = root.getCompound("PlayerPersisted");
        if (!root.contains("PlayerPersisted")) {
            root.put("PlayerPersisted", persisted);
        }
        return persisted;
    }
}
