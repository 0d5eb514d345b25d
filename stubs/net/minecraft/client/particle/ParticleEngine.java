// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ParticleEngine, the client's particle providers.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.util.RandomSource;

/**
 * Keeps one provider per particle type (filled through {@code RegisterParticleProvidersEvent})
 * and builds particles with them. On a resource reload it fills each sprite set from its particle
 * definition, as the game does. No drawing.
 */
public class ParticleEngine implements ResourceManagerReloadListener {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final Map<ResourceLocation, MutableSpriteSet> spriteSets = new HashMap<>();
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
        MutableSpriteSet sprites = new MutableSpriteSet();
        this.spriteSets.put(BuiltInRegistries.PARTICLE_TYPE.getKey(type), sprites);
        this.providers.put(type, registration.create(sprites));
    }

    /**
     * Reads {@code particles/<id>.json} of every sprite-set type, stitches the textures it names
     * ({@code textures/particle/...}) into the particle atlas and fills the set with them. A
     * sprite-set type without a definition is refused, as the game refuses it.
     */
    @Override
    public void onResourceManagerReload(ResourceManager resourceManager) {
        Map<MutableSpriteSet, List<ResourceLocation>> textures = new HashMap<>();
        List<ResourceLocation> all = new ArrayList<>();
        for (Map.Entry<ResourceLocation, MutableSpriteSet> entry : this.spriteSets.entrySet()) {
            ResourceLocation id = entry.getKey();
            Resource definition = resourceManager.getResource(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "particles/" + id.getPath() + ".json"))
                    .orElseThrow(() -> new IllegalStateException("Missing texture list for particle " + id));
            List<ResourceLocation> names = new ArrayList<>();
            try (Reader reader = new InputStreamReader(definition.open(), StandardCharsets.UTF_8)) {
                for (JsonElement texture : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("textures")) {
                    ResourceLocation name = ResourceLocation.parse(texture.getAsString());
                    names.add(ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "particle/" + name.getPath()));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            textures.put(entry.getValue(), names);
            all.addAll(names);
        }
        TextureAtlas atlas = (TextureAtlas) Minecraft.getInstance().getTextureManager().getTexture(TextureAtlas.LOCATION_PARTICLES);
        // Only the textures named by the definitions are stitched. Minecraft fills the particle
        // atlas from its atlas source list.
        atlas.stitch(resourceManager, all, 0);
        textures.forEach((set, names) -> set.sprites = names.stream().map(atlas::getSprite).toList());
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
        // The particle is returned but not kept. Minecraft adds it to the engine, which then ticks
        // and draws it.
        return this.makeParticle(options, this.level, x, y, z, xd, yd, zd);
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    /** Sprite set handed to sprite-registered providers; until a reload fills it, it answers with a "missing" sprite. */
    public static class MutableSpriteSet implements SpriteSet {
        private List<TextureAtlasSprite> sprites = List.of();
        private TextureAtlasSprite missing;

        /** The frame for this point of the particle's life, the frames spread evenly over it. */
        @Override
        public TextureAtlasSprite get(int age, int lifetime) {
            return this.sprites.isEmpty() ? this.missing() : this.sprites.get(age * (this.sprites.size() - 1) / lifetime);
        }

        @Override
        public TextureAtlasSprite get(RandomSource random) {
            return this.sprites.isEmpty() ? this.missing() : this.sprites.get(random.nextInt(this.sprites.size()));
        }

        private TextureAtlasSprite missing() {
            if (this.missing == null) {
                this.missing = new TextureAtlasSprite(ResourceLocation.fromNamespaceAndPath("minecraft", "missingno"), 0.0F, 1.0F, 0.0F, 1.0F);
            }
            return this.missing;
        }
    }
}
