/*
 * Builds hue-shifted copies of resource-pack textures on the client and caches them. get only
 * derives a recolor_tablet id that encodes mode, rounded hue and source location, and never reads
 * or registers an image. readAndRecolor and readAndRecolorBytes load a source through read and
 * shift it with HueRamp.recolor; the byte variant keeps its encoded output in a small LRU map.
 * getGlow and getStrip build composite images, register them as DynamicTextures, and keep the ids
 * in a larger LRU map that releases a texture when its entry is evicted. A resource reload
 * releases every cached texture and clears all three caches.
 */
package com.torvotor.client;

import com.mojang.blaze3d.platform.NativeImage;
import com.torvotor.StyleContext;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;

/** Runtime-recolored dynamic textures for arbitrary vanilla sprites. */
public final class RuntimeHueTextures implements ResourceManagerReloadListener {

    /**
     * Shared instance that owns the caches used by every static method below.
     */
    public static final RuntimeHueTextures INSTANCE = new RuntimeHueTextures();

    /** Max cached dynamic entries before the least-recently-used texture is released. */
    private static final int MAX_ENTRIES = 4096;

    /** Max raw byte[] entries before the least-recently-used one is evicted. */
    private static final int MAX_BYTE_ENTRIES = 256;

    /**
     * The third constructor argument makes iteration access-ordered, so each get moves an entry to
     * the tail and the head is always the least-recently-used one; removeEldestEntry is checked
     * after each put.
     */
    private final LinkedHashMap<String, ResourceLocation> cache = new LinkedHashMap<String, ResourceLocation>(256, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, ResourceLocation> eldest) {
            if (size() > MAX_ENTRIES) {
                // The evicted id names a texture registered by generateGlow or generateStrip, so
                // it is released here; returning true alone would only drop the map entry and
                // leave the texture registered.
                Minecraft.getInstance().getTextureManager().release(eldest.getValue());
                return true;
            }
            return false;
        }
    };

    /**
     * Evicted entries are plain arrays, so no cleanup is needed; every access below locks on this
     * map itself.
     */
    private final LinkedHashMap<String, byte[]> byteCache = new LinkedHashMap<String, byte[]>(64, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, byte[]> eldest) {
            return size() > MAX_BYTE_ENTRIES;
        }
    };
    /** Anchor hue per source texture (NaN for a missing or grey one), dropped on reload. */
    private final Map<ResourceLocation, Float> anchorCache = new HashMap<>();

    /**
     * Client-wide fallback used by contextMode; it is static, so it does not belong to INSTANCE.
     */
    private static HueTextureMode activeMode = HueTextureMode.RAMP;

    private RuntimeHueTextures() {}

    public static HueTextureMode activeMode() {
        return activeMode;
    }

    public static void setActiveMode(HueTextureMode mode) {
        activeMode = mode;
    }

    /** Per-draw mode: StyleContext value if set, otherwise the client fallback. */
    public static HueTextureMode contextMode() {
        return StyleContext.get(activeMode);
    }

    public static void setContextMode(HueTextureMode mode) {
        StyleContext.set(mode);
    }

    public static ResourceLocation get(ResourceLocation base, float hueOrNaN, HueTextureMode mode) {
        // NaN means no recolor, and an id already in the recolor_tablet namespace is returned
        // unchanged so a generated id is never wrapped a second time.
        if (Float.isNaN(hueOrNaN) || "recolor_tablet".equals(base.getNamespace())) {
            return base;
        }
        // Rounds, then wraps into 0..359: -10.4 becomes -10 and then 350, and 359.6 becomes 360
        // and then 0.
        int hueKey = Math.floorMod(Math.round(hueOrNaN), 360);
        // For example, mode ordinal 1, hue 350 and minecraft:textures/item/x.png give
        // recolor_tablet:dyn/1/350/minecraft/textures/item/x.png.
        return ResourceLocation.fromNamespaceAndPath(
                "recolor_tablet",
                "dyn/" + mode.ordinal() + "/" + hueKey + "/" + base.getNamespace() + "/" + base.getPath()
        );
    }

    /**
     * The hue the texture's colours centre on (see {@link HueRamp#anchorHue}), so textures can be
     * shifted by the same amount as that one; NaN when it is missing, unreadable or grey.
     */
    public static float anchorHue(ResourceLocation texture) {
        // A null here means not yet computed; NaN results are stored as well, so missing or grey
        // textures are not read again until reload.
        Float cached = INSTANCE.anchorCache.get(texture);
        if (cached != null) {
            return cached;
        }
        float anchor;
        // read may return null, and try-with-resources skips close for a null resource, so this
        // handles a missing texture without a separate branch.
        try (NativeImage img = read(texture)) {
            anchor = img == null ? Float.NaN : HueRamp.anchorHue(img);
        }
        INSTANCE.anchorCache.put(texture, anchor);
        return anchor;
    }

    /**
     * Returns null when the source cannot be read; otherwise the caller owns the recolored image
     * and must close it.
     */
    public static NativeImage readAndRecolor(ResourceLocation base, int hueKey, HueTextureMode mode) {
        NativeImage img = read(base);
        if (img == null) {
            return null;
        }

        HueRamp.recolor(img, hueKey, mode);
        return img;
    }

    /** The texture at {@code location}, or null when it is missing or unreadable; the caller closes it. */
    private static NativeImage read(ResourceLocation location) {
        // A missing resource yields an empty Optional rather than an exception.
        Optional<Resource> resource = Minecraft.getInstance().getResourceManager().getResource(location);
        if (resource.isEmpty()) {
            return null;
        }
        // Any failure while opening or decoding, not just I/O errors, becomes null; the stream is
        // closed either way.
        try (InputStream stream = resource.get().open()) {
            return NativeImage.read(stream);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] readAndRecolorBytes(ResourceLocation base, int hueKey, HueTextureMode mode) {
        // Key of mode ordinal, hue and full location, e.g. 1:120:minecraft:textures/x.png.
        String key = mode.ordinal() + ":" + hueKey + ":" + base;
        // The lock is held only for lookup and insert, not while the image is built, so one key
        // may be built more than once, and the last put wins.
        synchronized (INSTANCE.byteCache) {
            byte[] cached = INSTANCE.byteCache.get(key);
            if (cached != null) return cached;
        }

        NativeImage img = readAndRecolor(base, hueKey, mode);
        if (img == null) return null;

        byte[] bytes;
        try {
            // On an encoding failure the image is closed and nothing is cached, so the next call
            // tries again.
            bytes = img.asByteArray();
        } catch (IOException e) {
            img.close();
            return null;
        }
        // Frees the image's native memory once its bytes have been copied out.
        img.close();

        synchronized (INSTANCE.byteCache) {
            INSTANCE.byteCache.put(key, bytes);
        }
        return bytes;
    }

    public static ResourceLocation getGlow(ResourceLocation base, ResourceLocation glowmask, float hueOrNaN, HueTextureMode mode) {
        // Same NaN and namespace short-circuit as get.
        if (Float.isNaN(hueOrNaN) || "recolor_tablet".equals(base.getNamespace())) {
            return base;
        }
        int hueKey = Math.floorMod(Math.round(hueOrNaN), 360);
        // The glowmask is part of the key, so one base with different masks is cached separately.
        String key = "glow:" + mode.ordinal() + ":" + hueKey + ":" + base + ":" + glowmask;
        ResourceLocation cached = INSTANCE.cache.get(key);
        if (cached != null) {
            return cached;
        }

        ResourceLocation generated = INSTANCE.generateGlow(base, glowmask, hueKey, mode);
        // generateGlow returns base on failure; that result is not cached, so a missing texture is
        // retried on every call.
        if (!generated.equals(base)) {
            INSTANCE.cache.put(key, generated);
        }
        return generated;
    }

    /** Recolor {@code base} but take each pixel's alpha from {@code glowmask}; pixels the mask leaves transparent stay empty. */
    private ResourceLocation generateGlow(ResourceLocation base, ResourceLocation glowmask, int hueKey, HueTextureMode mode) {
        NativeImage colorImg = readAndRecolor(base, hueKey, mode);
        if (colorImg == null) return base;

        // The mask is read only after the base succeeds; if it fails, the already-recolored base
        // must still be closed.
        NativeImage glowImg = read(glowmask);
        if (glowImg == null) {
            colorImg.close();
            return base;
        }

        // The mask is sampled at the base's coordinates, so it is expected to be at least as large
        // as the base.
        int w = colorImg.getWidth();
        int h = colorImg.getHeight();
        // The image is created cleared, so pixels skipped below stay fully transparent.
        NativeImage output = new NativeImage(w, h, true);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The top byte of the packed pixel value is alpha.
                int glowAlpha = (glowImg.getPixelRGBA(x, y) >>> 24) & 0xFF;
                if (glowAlpha == 0) continue;
                int colorPixel = colorImg.getPixelRGBA(x, y);
                // Mask alpha 0x80 with colour pixel 0xFF3366AA gives 0x803366AA: the mask's alpha
                // with the recolored RGB.
                output.setPixelRGBA(x, y, (glowAlpha << 24) | (colorPixel & 0x00FFFFFF));
            }
        }
        glowImg.close();
        colorImg.close();

        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(
                "recolor_tablet",
                "dyn/glow/" + mode.ordinal() + "/" + hueKey + "/" + base.getNamespace() + "/" + base.getPath()
        );
        // The DynamicTexture takes the output image, so it is not closed here; release on eviction
        // or reload frees it.
        Minecraft.getInstance().getTextureManager().register(id, new DynamicTexture(output));
        return id;
    }

    /**
     * Combine {@code baseFrames} side by side into one horizontal strip, recolored to {@code hueOrNaN}.
     * A {@code hueOrNaN} of {@link Float#NaN} keeps the frames' native colors.
     */
    public static ResourceLocation getStrip(ResourceLocation[] baseFrames, float hueOrNaN, HueTextureMode mode) {
        // If the first frame is already a generated id, it is returned as-is.
        if (baseFrames.length > 0 && "recolor_tablet".equals(baseFrames[0].getNamespace())) {
            return baseFrames[0];
        }
        // Unrecolored strips use the key text native, so they never collide with a numbered hue.
        String hueKey = Float.isNaN(hueOrNaN) ? "native" : Integer.toString(Math.floorMod(Math.round(hueOrNaN), 360));
        StringBuilder keyBuilder = new StringBuilder("strip:").append(mode.ordinal()).append(':').append(hueKey);
        for (ResourceLocation frame : baseFrames) {
            keyBuilder.append(':').append(frame);
        }
        String key = keyBuilder.toString();
        // The key lists every frame in order, so the same frames in a different order form a
        // different strip.
        ResourceLocation cached = INSTANCE.cache.get(key);
        if (cached != null) {
            return cached;
        }

        ResourceLocation generated = INSTANCE.generateStrip(baseFrames, hueOrNaN, hueKey, mode);
        // On failure generateStrip returns the first frame, which is not cached, so the build is
        // retried later.
        if (!generated.equals(baseFrames[0])) {
            INSTANCE.cache.put(key, generated);
        }
        return generated;
    }

    /** Build the horizontal strip for {@code baseFrames}; see {@link #getStrip}. */
    private ResourceLocation generateStrip(ResourceLocation[] baseFrames, float hueOrNaN, String hueKey, HueTextureMode mode) {
        // Frames loaded so far are kept here so a failure part way through can close them.
        NativeImage[] frames = new NativeImage[baseFrames.length];
        int width = 0;
        int height = 0;
        for (int i = 0; i < baseFrames.length; i++) {
            NativeImage img = read(baseFrames[i]);
            if (img == null) {
                // Closes frames 0..i-1; the slot at i is still empty because this read returned
                // null.
                closeAll(frames, i);
                return baseFrames[0];
            }

            if (!Float.isNaN(hueOrNaN)) {
                // The raw float hue goes to HueRamp.recolor here, while the id and key use the
                // rounded value.
                HueRamp.recolor(img, hueOrNaN, mode);
            }
            frames[i] = img;
            // Overwritten on every frame, so the strip uses the last frame's size; frames are
            // expected to share one size.
            width = img.getWidth();
            height = img.getHeight();
        }

        // Four 16x16 frames give a 64x16 strip; the image is not cleared because the loops below
        // write every pixel.
        NativeImage strip = new NativeImage(width * baseFrames.length, height, false);
        for (int i = 0; i < baseFrames.length; i++) {
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Frame i fills columns i*width to i*width+width-1.
                    strip.setPixelRGBA(i * width + x, y, frames[i].getPixelRGBA(x, y));
                }
            }
            frames[i].close();
        }

        // The hash of all frame ids separates strips that share a first frame and a frame count.
        StringBuilder frameIdent = new StringBuilder();
        for (ResourceLocation frame : baseFrames) {
            frameIdent.append(frame);
        }
        // Slashes in the first frame's path become underscores, so textures/a/b.png appears as
        // textures_a_b.png inside one path segment.
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(
                "recolor_tablet",
                "dyn/strip/" + mode.ordinal() + "/" + hueKey + "/" + baseFrames.length
                        + "_" + Integer.toHexString(frameIdent.toString().hashCode())
                        + "_" + baseFrames[0].getNamespace()
                        + "_" + baseFrames[0].getPath().replace('/', '_')
        );
        Minecraft.getInstance().getTextureManager().register(id, new DynamicTexture(strip));
        return id;
    }

    /** Close the first {@code count} elements of {@code images}; used to back out a partial strip. */
    private static void closeAll(NativeImage[] images, int count) {
        // count is the number of frames loaded before the failure.
        for (int i = 0; i < count; i++) {
            images[i].close();
        }
    }

    /** Evict all cached dynamic sprites when resources reload. */
    @Override
    public void onResourceManagerReload(ResourceManager resourceManager) {
        // Each generated texture is released before the map is cleared, as eviction does, so none
        // stay registered after a reload.
        for (ResourceLocation id : cache.values()) {
            Minecraft.getInstance().getTextureManager().release(id);
        }
        cache.clear();
        // Anchor hues are dropped as well, since the reloaded textures may differ.
        anchorCache.clear();
        synchronized (byteCache) {
            byteCache.clear();
        }
    }
}
