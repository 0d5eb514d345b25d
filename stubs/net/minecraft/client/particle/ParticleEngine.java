// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ParticleEngine, the client's particle providers and live particles.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

/**
 * Keeps one provider per particle type (filled through {@code RegisterParticleProvidersEvent}),
 * builds particles with them and ticks the live ones. No drawing.
 */
public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final Map<ParticleType<?>, MutableSpriteSet> spriteSets = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();
    private final List<ClientLevel.SpawnedParticle> requests = new ArrayList<>();
    @Nullable
    protected ClientLevel level;

    public ParticleEngine() {
    }

    public ParticleEngine(ClientLevel level) {
        this.setLevel(level);
    }

    /**
     * Switches to a level and drops the live particles. The level is linked back to this engine,
     * so its {@code addParticle} builds particles here from then on.
     */
    public void setLevel(@Nullable ClientLevel level) {
        this.level = level;
        this.particles.clear();
        if (level != null) {
            level.particleEngine = this;
        }
    }

    @Nullable
    public ClientLevel getLevel() {
        return this.level;
    }

    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
        this.providers.put(type, provider);
    }

    /** Gives the provider a sprite set of its own, kept so the host can fill it later. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        MutableSpriteSet sprites = new MutableSpriteSet();
        this.spriteSets.put(type, sprites);
        this.providers.put(type, registration.create(sprites));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends ParticleOptions> ParticleProvider<T> getProvider(ParticleType<T> type) {
        return (ParticleProvider<T>) this.providers.get(type);
    }

    public boolean hasProvider(ParticleType<?> type) {
        return this.providers.containsKey(type);
    }

    /** The sprite set handed to a provider registered with a sprite registration, or null. */
    @Nullable
    public MutableSpriteSet getSpriteSet(ParticleType<?> type) {
        return this.spriteSets.get(type);
    }

    /** Builds a particle with the type's provider without keeping it; null when the type has none. */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends ParticleOptions> Particle makeParticle(T options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<T> provider = (ParticleProvider<T>) this.providers.get(options.getType());
        return provider == null ? null : provider.createParticle(options, level, x, y, z, xd, yd, zd);
    }

    /**
     * Builds a particle in this engine's level and keeps it live. Every call is also logged (see
     * {@link #requests()}), even for a type with no provider, which gives null.
     */
    @Nullable
    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        this.requests.add(new ClientLevel.SpawnedParticle(options, false, x, y, z, xd, yd, zd));
        if (!this.providers.containsKey(options.getType())) {
            return null;
        }
        if (this.level == null) {
            throw new IllegalStateException("ParticleEngine has no level; call setLevel first");
        }
        Particle particle = this.makeParticle(options, this.level, x, y, z, xd, yd, zd);
        if (particle != null) {
            this.add(particle);
        }
        return particle;
    }

    public void add(Particle particle) {
        this.particles.add(particle);
    }

    /** Ticks every live particle once, then drops the removed ones. Particles spawned meanwhile wait for the next tick. */
    public void tick() {
        for (Particle particle : new ArrayList<>(this.particles)) {
            if (particle.isAlive()) {
                particle.tick();
            }
        }
        this.particles.removeIf(particle -> !particle.isAlive());
    }

    public List<Particle> getParticles() {
        return Collections.unmodifiableList(this.particles);
    }

    /** Every createParticle call so far: options, position and motion. */
    public List<ClientLevel.SpawnedParticle> requests() {
        return Collections.unmodifiableList(this.requests);
    }

    public void clearParticles() {
        this.particles.clear();
        this.requests.clear();
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    /** Sprite set the host fills after registration; while empty it answers with a "missing" sprite. */
    public static class MutableSpriteSet implements SpriteSet {
        private List<TextureAtlasSprite> sprites = List.of();
        private TextureAtlasSprite missing;

        public void rebuild(List<TextureAtlasSprite> sprites) {
            this.sprites = List.copyOf(sprites);
        }

        public List<TextureAtlasSprite> sprites() {
            return this.sprites;
        }

        @Override
        public TextureAtlasSprite get(int age, int lifetime) {
            if (this.sprites.isEmpty()) {
                return this.missing();
            }
            int last = this.sprites.size() - 1;
            int index = lifetime <= 0 ? last : age * last / lifetime;
            return this.sprites.get(Math.max(0, Math.min(last, index)));
        }

        @Override
        public TextureAtlasSprite get(RandomSource random) {
            if (this.sprites.isEmpty()) {
                return this.missing();
            }
            return this.sprites.get(random.nextInt(this.sprites.size()));
        }

        private TextureAtlasSprite missing() {
            if (this.missing == null) {
                this.missing = new TextureAtlasSprite(ResourceLocation.fromNamespaceAndPath("minecraft", "missingno"), 0.0F, 1.0F, 0.0F, 1.0F);
            }
            return this.missing;
        }
    }
}
