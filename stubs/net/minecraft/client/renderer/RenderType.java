// Stand-in for Minecraft 1.21.1 (not shipped with the mod): RenderType, a named way of drawing (no GPU state here).
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout", null);
    private static final Map<ResourceLocation, RenderType> ENTITY_CUTOUT_NO_CULL = new ConcurrentHashMap<>();
    private static final Map<ResourceLocation, RenderType> EYES = new ConcurrentHashMap<>();

    private final String name;
    private final ResourceLocation texture;

    protected RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType cutout() {
        return CUTOUT;
    }

    /** One instance per texture, as the game caches them. */
    public static RenderType entityCutoutNoCull(ResourceLocation location) {
        return ENTITY_CUTOUT_NO_CULL.computeIfAbsent(location, l -> new RenderType("entity_cutout_no_cull", l));
    }

    /** The glowing overlay type of a texture (drawn at full brightness). */
    public static RenderType eyes(ResourceLocation location) {
        return EYES.computeIfAbsent(location, l -> new RenderType("eyes", l));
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
}
