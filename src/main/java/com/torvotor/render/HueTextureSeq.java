package com.torvotor.render;

import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.minecraft.resources.ResourceLocation;

/**
 * A sequence of hue-tweaked animation frames, addressed by {@code frame} index ({@code 0} until
 * {@link #frames()}).
 */
public final class HueTextureSeq {
    /**
     * Filled once at construction and never changed; index 0 is the frame numbered firstIndex.
     */
    private final ResourceLocation[] frames; // base resource location per frame
    /** Recolor path; {@code null} = follow the ambient render context. */
    private final HueTextureMode mode;

    /**
     * As with HueTexture, a null mode defers the mode choice to each call.
     */
    private HueTextureSeq(ResourceLocation[] frames, HueTextureMode mode) {
        this.frames = frames;
        this.mode = mode;
    }

    /** Recolor using the ambient render context's mode (see {@link HueTexture#of}). */
    public static HueTextureSeq of(String pattern, int count, int firstIndex) {
        return new HueTextureSeq(build(pattern, count, firstIndex), null);
    }

    /** Always recolor with FLATTEN mode (see {@link HueTexture#flatten}). */
    public static HueTextureSeq flatten(String pattern, int count, int firstIndex) {
        return new HueTextureSeq(build(pattern, count, firstIndex), HueTextureMode.FLATTEN);
    }

    /**
     * Gives count frames numbered firstIndex to firstIndex + count - 1; for example count 7 and
     * firstIndex 1 give fire_1 to fire_7. Every "#" gets the same number, and a pattern without
     * "#" repeats one id count times.
     */
    private static ResourceLocation[] build(String pattern, int count, int firstIndex) {
        ResourceLocation[] frames = new ResourceLocation[count];
        for (int i = 0; i < count; i++) {
            // "#" in the pattern is replaced by the frame number
            String id = pattern.replace("#", Integer.toString(firstIndex + i));
            frames[i] = HueTexture.parse(id);
        }
        return frames;
    }

    /** Number of frames in the sequence. */
    public int frames() { return frames.length; }

    /** The unrecolored base ResourceLocation of a frame. */
    public ResourceLocation base(int frame) { return frames[frame]; }

    /** Recolored ResourceLocation of a frame for the given hue ({@code Float.NaN} for none). */
    public ResourceLocation at(float hue, int frame) {
        // A frame outside 0 until frames() throws ArrayIndexOutOfBoundsException; callers must
        // wrap their animation counter.
        return RuntimeHueTextures.get(frames[frame], hue, mode != null ? mode : RuntimeHueTextures.contextMode());
    }
}
