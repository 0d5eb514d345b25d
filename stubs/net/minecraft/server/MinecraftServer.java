// Stand-in for Minecraft 1.21.1 (not shipped with the mod): MinecraftServer, an in-process server with one overworld.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final GameRules gameRules = new GameRules();
    private final ServerLevel overworld;

    /** Starts a server whose world data is {@code savedData} (what an earlier {@link #saveAll()} wrote). */
    public MinecraftServer(Map<String, CompoundTag> savedData) {
        this.overworld = new ServerLevel(this, new DimensionDataStorage(savedData));
        ServerLifecycleHooks.setCurrentServer(this);
    }

    public MinecraftServer() {
        this(new HashMap<>());
    }

    public ServerLevel overworld() {
        return overworld;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public GameRules getGameRules() {
        return gameRules;
    }

    /** A player logs in: it joins the player list and {@code PlayerLoggedInEvent} is posted. */
    public ServerPlayer login(UUID id, String name) {
        ServerPlayer player = new ServerPlayer(this, overworld, id, name);
        playerList.getPlayers().add(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Writes every saved data of the world and returns it by name. */
    public Map<String, CompoundTag> saveAll() {
        return overworld.getDataStorage().save();
    }
}
