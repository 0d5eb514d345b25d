// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ParticleEngine, the client's particle providers.
package net.minecraft.client.particle;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

/**
 * Keeps one provider per particle type (filled through {@code RegisterParticleProvidersEvent})
 * and builds particles with them. No drawing.
 */
public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    @Nullable
    protected ClientLevel level;

    public ParticleEngine() {
    }

    /**
     * Switches to a level. The level is linked back to this engine, so its {@code addParticle}
     * builds particles here from then on.
     */
    public void setLevel(@Nullable ClientLevel level) {
        this.level = level;
        if (level != null) {
            level.particleEngine = this;
        }
    }

    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
        this.providers.put(type, provider);
    }

    /** Gives the provider a sprite set of its own. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        this.providers.put(type, registration.create(new MutableSpriteSet()));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends ParticleOptions> ParticleProvider<T> getProvider(ParticleType<T> type) {
        return (ParticleProvider<T>) this.providers.get(type);
    }

    public boolean hasProvider(ParticleType<?> type) {
        return this.providers.containsKey(type);
    }

    /** Builds a particle with the type's provider without keeping it; null when the type has none. */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends ParticleOptions> Particle makeParticle(T options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<T> provider = (ParticleProvider<T>) this.providers.get(options.getType());
        return provider == null ? null : provider.createParticle(options, level, x, y, z, xd, yd, zd);
    }

    /** Builds a particle in this engine's level; null for a type with no provider. */
    @Nullable
    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        if (!this.providers.containsKey(options.getType())) {
            return null;
        }
        if (this.level == null) {
            throw new IllegalStateException("ParticleEngine has no level; call setLevel first");
        }
        return this.makeParticle(options, this.level, x, y, z, xd, yd, zd);
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    /** Sprite set handed to sprite-registered providers; nothing fills it, so it answers with a "missing" sprite. */
    public static class MutableSpriteSet implements SpriteSet {
        private TextureAtlasSprite missing;

        @Override
        public TextureAtlasSprite get(int age, int lifetime) {
            return this.missing();
        }

        @Override
        public TextureAtlasSprite get(RandomSource random) {
            return this.missing();
        }

        private TextureAtlasSprite missing() {
            if (this.missing == null) {
                this.missing = new TextureAtlasSprite(ResourceLocation.fromNamespaceAndPath("minecraft", "missingno"), 0.0F, 1.0F, 0.0F, 1.0F);
            }
            return this.missing;
        }
    }
}
