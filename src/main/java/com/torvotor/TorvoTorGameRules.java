/*
 * Registers the boolean disableTablet gamerule with a default of false; its change callback sends
 * the new value to every online player. The key is created in the static initialiser, so calling
 * the empty init() is what triggers registration.
 */
package com.torvotor;

import com.torvotor.network.TabletDisabledSyncPacket;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.neoforged.neoforge.network.PacketDistributor;

public final class TorvoTorGameRules {

    public static final GameRules.Key<GameRules.BooleanValue> DISABLE_TABLET = GameRules.register(
            "disableTablet",
            GameRules.Category.MISC,
            GameRules.BooleanValue.create(false, TorvoTorGameRules::onDisableTabletChanged)
    );

    private TorvoTorGameRules() {
    }

    public static void init() {
    }

    /**
     * When the disableTablet gamerule changes, push the new state to every online client.
     */
    private static void onDisableTabletChanged(MinecraftServer server, GameRules.BooleanValue value) {
        PacketDistributor.sendToAllPlayers(new TabletDisabledSyncPacket(value.get()), new CustomPacketPayload[0]);
    }
}
