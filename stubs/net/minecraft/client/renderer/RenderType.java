// Stand-in for Minecraft 1.21.1 (not shipped with the mod): RenderType, a named way of drawing (no GPU state here).
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;

public class RenderType extends RenderStateShard {
    private static final RenderType CUTOUT = new RenderType("cutout", null);
    private static final Map<ResourceLocation, RenderType> ENTITY_CUTOUT_NO_CULL = new ConcurrentHashMap<>();
    private static final Map<ResourceLocation, RenderType> EYES = new ConcurrentHashMap<>();

    private final String name;
    private final ResourceLocation texture;

    protected RenderType(String name, ResourceLocation texture) {
        super(name, () -> {
        }, () -> {
        });
        this.name = name;
        this.texture = texture;
    }

    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling,
                      boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        super(name, setupState, clearState);
        this.name = name;
        this.texture = null;
    }

    /** A render type made of the given state (its texture is the one the texture shard names). */
    public static RenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize,
                                    boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        // Keeps only the name and texture; the game also keeps format, mode, buffer size and all
        // shards.
        return new RenderType(name, state.texture);
    }

    /** Emissive: drawn at full brightness. One instance per texture. */
    public static RenderType eyes(ResourceLocation location) {
        return EYES.computeIfAbsent(location, l -> new RenderType("eyes", l));
    }

    public static RenderType cutout() {
        return CUTOUT;
    }

    /** One instance per texture, as the game caches them. */
    public static RenderType entityCutoutNoCull(ResourceLocation location) {
        return ENTITY_CUTOUT_NO_CULL.computeIfAbsent(location, l -> new RenderType("entity_cutout_no_cull", l));
    }

    public static RenderType entityCutoutNoCull(ResourceLocation location, boolean outline) {
        // A new instance per call; the game caches these by texture and outline flag.
        return new RenderType("entity_cutout_no_cull", location);
    }

    public static RenderType entityTranslucent(ResourceLocation location, boolean outline) {
        // Also new per call, while the game caches it.
        return new RenderType("entity_translucent", location);
    }

    /** Drawn with the texture's alpha cut away. */
    public static RenderType dragonExplosionAlpha(ResourceLocation location) {
        return new RenderType("entity_alpha", location);
    }

    /** Drawn as a decal over what is below it. */
    public static RenderType entityDecal(ResourceLocation location) {
        return new RenderType("entity_decal", location);
    }

    public String name() {
        return name;
    }

    /** The texture this type draws with, if it has one. */
    public Optional<ResourceLocation> texture() {
        return Optional.ofNullable(texture);
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }

    /** The pieces of state a render type is made of. */
    public static final class CompositeState {
        final ResourceLocation texture;

        private CompositeState(ResourceLocation texture) {
            this.texture = texture;
        }

        public static CompositeStateBuilder builder() {
            return new CompositeStateBuilder();
        }

        public static final class CompositeStateBuilder {
            private ResourceLocation texture;

            private CompositeStateBuilder() {
            }

            public CompositeStateBuilder setShaderState(ShaderStateShard state) {
                return this;
            }

            public CompositeStateBuilder setTextureState(EmptyTextureStateShard state) {
                this.texture = state instanceof TextureStateShard textured ? textured.texture() : null;
                return this;
            }

            public CompositeStateBuilder setTransparencyState(TransparencyStateShard state) {
                return this;
            }

            public CompositeStateBuilder setCullState(CullStateShard state) {
                return this;
            }

            public CompositeStateBuilder setLightmapState(LightmapStateShard state) {
                return this;
            }

            public CompositeStateBuilder setOverlayState(OverlayStateShard state) {
                return this;
            }

            public CompositeStateBuilder setWriteMaskState(WriteMaskStateShard state) {
                return this;
            }

            public CompositeState createCompositeState(boolean outline) {
                return new CompositeState(texture);
            }
        }
    }
}
