// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ServerLevel, a server world with its saved-data storage.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) {
        super(false);
        this.server = server;
        this.dataStorage = dataStorage;
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    @Override
    public GameRules getGameRules() {
        return server.getGameRules();
    }

    /** The entity with this UUID in this level, or null. */
    public Entity getEntity(UUID uuid) {
        return entitiesByUuid().get(uuid);
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }

    /** Sends particles to the players near the position; no client watches a server level here, so none are sent. */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                                                         double xDist, double yDist, double zDist, double speed) {
        // Minecraft returns how many players got the particles; here always 0.
        return 0;
    }
}
