package com.torvotor.render;

import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.minecraft.resources.ResourceLocation;

/**
 * A hue-tweaked texture. Bind the {@link ResourceLocation} returned by {@link #at(float)} in
 * your own {@code getTextureLocation} for the duration of a render pass over the effect.
 *
 * <p>e.g.
 * <pre>{@code
 * private static final HueTexture TEXTURE =
 *     HueTexture.of("minecraft:textures/entity/blaze.png");
 *
 * public ResourceLocation getTextureLocation(T entity) {
 *     return TEXTURE.at(TorvoTorTextures.currentChainHue);
 * }
 * }</pre>
 */
public final class HueTexture {
    private final ResourceLocation base;
    /** Recolor path for this texture. {@code null} = use whatever the
     *  ambient render context wants (see {@link RuntimeHueTextures#contextMode()}). */
    private final HueTextureMode mode;

    /**
     * A null mode means the mode is chosen per call from the render context, not fixed here.
     */
    private HueTexture(ResourceLocation base, HueTextureMode mode) {
        this.base = base;
        this.mode = mode;
    }

    /** Recolor using the mode of the ambient render context. */
    public static HueTexture of(String id) {
        return new HueTexture(parse(id), null);
    }

    /** Always recolor with {@link HueTextureMode#FLATTEN}. */
    public static HueTexture flatten(String id) {
        return new HueTexture(parse(id), HueTextureMode.FLATTEN);
    }

    /** Always recolor with {@link HueTextureMode#LEGACY}. */
    public static HueTexture legacy(String id) {
        return new HueTexture(parse(id), HueTextureMode.LEGACY);
    }

    /** Always recolor with {@link HueTextureMode#COMPRESS_RAMP}. */
    public static HueTexture compressRamp(String id) {
        return new HueTexture(parse(id), HueTextureMode.COMPRESS_RAMP);
    }

    /**
     * Splits at the first colon only, so "a:b:c" gives namespace "a" and path "b:c"; "ice.png"
     * gives recolor_tablet:ice.png.
     */
    static ResourceLocation parse(String id) {
        // Ids without a namespace fall back to recolor_tablet.
        int idx = id.indexOf(':');
        if (idx >= 0) {
            return ResourceLocation.fromNamespaceAndPath(id.substring(0, idx), id.substring(idx + 1));
        }
        return ResourceLocation.fromNamespaceAndPath("recolor_tablet", id);
    }

    /** The unrecolored base ResourceLocation. */
    public ResourceLocation base() { return base; }

    /** Recolored ResourceLocation for the given hue, or {@code Float.NaN} for none. */
    public ResourceLocation at(float hue) {
        // Passing NaN asks RuntimeHueTextures for no recolor; a fixed mode wins over the context
        // mode.
        return RuntimeHueTextures.get(base, hue, mode != null ? mode : RuntimeHueTextures.contextMode());
    }
}
