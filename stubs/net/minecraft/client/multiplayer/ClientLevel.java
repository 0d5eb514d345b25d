// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ClientLevel, the client's copy of the world.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

/**
 * Keeps every particle spawned through {@code addParticle} so a run can read them
 * ({@link #spawnedParticles()}). When a {@link ParticleEngine} is linked ({@link #particleEngine},
 * set by {@code ParticleEngine.setLevel}), each spawn is also built by the registered provider in
 * that engine, as the game's renderer would.
 */
public class ClientLevel extends Level {
    private final List<SpawnedParticle> spawned = new ArrayList<>();
    /** The client's own copy of the rules (defaults; no server behind it). */
    private final GameRules gameRules = new GameRules();

    /** Engine that builds the spawned particles, or null to only record them. */
    @Nullable
    public ParticleEngine particleEngine;


    public ClientLevel() {
        super(true);
    }

    @Override
    public GameRules getGameRules() {
        return this.gameRules;
    }

    @Override
    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        // Every call is kept. Minecraft's renderer may drop particles that are far away or cut by
        // the particle setting unless forced.
        this.spawn(new SpawnedParticle(options, false, x, y, z, xd, yd, zd));
    }

    @Override
    public void addParticle(ParticleOptions options, boolean force, double x, double y, double z, double xd, double yd, double zd) {
        this.spawn(new SpawnedParticle(options, force, x, y, z, xd, yd, zd));
    }

    private void spawn(SpawnedParticle particle) {
        this.spawned.add(particle);
        if (this.particleEngine != null) {
            this.particleEngine.createParticle(particle.options(), particle.x(), particle.y(), particle.z(),
                    particle.xd(), particle.yd(), particle.zd());
        }
    }

    /** Everything spawned so far, in order. */
    public List<SpawnedParticle> spawnedParticles() {
        return Collections.unmodifiableList(this.spawned);
    }

    public void clearSpawnedParticles() {
        this.spawned.clear();
    }

    /** One addParticle call: the options, the force flag, the position and the motion. */
    public record SpawnedParticle(ParticleOptions options, boolean force, double x, double y, double z, double xd, double yd, double zd) {
        public ParticleType<?> type() {
            return this.options.getType();
        }
    }
}
