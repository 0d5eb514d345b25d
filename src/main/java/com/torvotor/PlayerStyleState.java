/*
 * Keeps each player's style name in a static concurrent map keyed by UUID and mirrors it to
 * clients with StyleSyncPacket. setStyle records a name and broadcasts it, and sendAllTo replays
 * every entry to one player. The map lives in memory only and is not written to player data.
 */
package com.torvotor;

import com.torvotor.network.StyleSyncPacket;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

public final class PlayerStyleState {
    private static final Map<UUID, String> STYLES = new ConcurrentHashMap<>();

    private PlayerStyleState() {
    }

    public static void setStyle(ServerPlayer player, String styleName) {
        STYLES.put(player.getUUID(), styleName);
        PacketDistributor.sendToAllPlayers(new StyleSyncPacket(player.getUUID(), styleName), new CustomPacketPayload[0]);
    }

    /**
     * Returns null for players who never set a style; StyleContext.byName then turns that into
     * RAMP.
     */
    public static String styleOf(UUID playerId) {
        return STYLES.get(playerId);
    }

    public static void sendAllTo(ServerPlayer target) {
        for (Map.Entry<UUID, String> entry : STYLES.entrySet()) {
            PacketDistributor.sendToPlayer(target, new StyleSyncPacket(entry.getKey(), entry.getValue()), new CustomPacketPayload[0]);
        }
    }
}
