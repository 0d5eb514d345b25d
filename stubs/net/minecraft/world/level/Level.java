// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Level, a world on one side.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public abstract class Level {
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private long gameTime;
    private final Map<Integer, Entity> entities = new HashMap<>();

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    /** The server this level runs on; null on the client. */
    public MinecraftServer getServer() {
        return null;
    }

    public abstract GameRules getGameRules();

    public RandomSource getRandom() {
        return random;
    }

    public long getGameTime() {
        return gameTime;
    }

    public void tick() {
        gameTime++;
    }

    /** Spawns a particle; the server shows none, the client level keeps it. */
    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
    }

    public void addParticle(ParticleOptions options, boolean force, double x, double y, double z, double xd, double yd, double zd) {
        addParticle(options, x, y, z, xd, yd, zd);
    }

    /** The entity with this network id in this level, or null. */
    public Entity getEntity(int id) {
        return entities.get(id);
    }

    /** Adds an entity to this level. */
    public boolean addFreshEntity(Entity entity) {
        entities.put(entity.getId(), entity);
        return true;
    }
}
