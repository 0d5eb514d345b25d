/*
 * Serves client textures that are generated in memory rather than read from disk. getResource
 * first tries to parse a dyn/ path. On success it finds the original through the game's resource
 * manager and returns a supplier that recolors it when opened, passing .mcmeta files through
 * untouched. Paths that don't parse go to bucketResource, which synthesizes fire-bucket frames for
 * slots 6 to 12 by recoloring slot-0 images bundled in the jar. listResources enumerates exactly
 * those bucket files, and every supplier rethrows its errors through sneakyThrow.
 */
package com.torvotor.client;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.metadata.MetadataSectionSerializer;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraft.server.packs.resources.Resource;

/**
 * In-memory resource pack that exposes recolored {@code .png} bytes under
 * {@code recolor_tablet:dyn/<mode>/<hue>/<orig_ns>/<orig_path...>}, plus synthesized
 * per-hue fire-bucket sprites.
 */
public final class TorvoTorDynamicResourcePack implements PackResources {

    /**
     * The pack's fixed identity as a built-in source with no known-pack entry. onAddPackFinders
     * passes it to readMetaAndCreate, and location returns it.
     */
    public static final PackLocationInfo LOCATION_INFO = new PackLocationInfo(
            "recolor_tablet_dynamic",
            Component.literal("Recolor Tablet Dynamic Textures"),
            PackSource.BUILT_IN,
            Optional.empty());

    /**
     * hueKey stays the integer parsed from the path, and mode is resolved from the ordinal
     * segment.
     */
    private record Parsed(ResourceLocation originalId, int hueKey, HueTextureMode mode) {}

    // Fire-bucket sprites: each {@code block/<prefix>_<slot>_fire_N.png} in the slot window is
    // synthesized by recoloring {@code block/<prefix>_0_fire_N.png} to hue slot * 10.
    private static final String[] BUCKET_PREFIXES = { "firebucket", "soulfirebucket" };
    /**
     * Slots 6 to 12 inclusive, with hue = slot * 10, cover hues 60 through 120 in steps of 10. Two
     * prefixes times seven slots times two suffixes gives 28 png files, each with an .mcmeta.
     */
    private static final String[] BUCKET_SUFFIXES = { "fire_0", "fire_1" };
    private static final int BUCKET_WINDOW_START = 6;
    private static final int BUCKET_WINDOW_END = 12;

    /**
     * Serves {@code dyn/} textures recolored on demand, otherwise falls back to the
     * synthesized fire-bucket sprites. Checked exceptions inside the suppliers are rethrown
     * unchecked via {@link #sneakyThrow(Throwable)}.
     */
    @Override
    public IoSupplier<InputStream> getResource(PackType packType, ResourceLocation location) {
        // Returning null tells the resource system this pack has no such file, so server data is
        // never served from here.
        if (packType != PackType.CLIENT_RESOURCES) return null;
        Parsed parsed = parse(location);
        if (parsed == null) {
            return bucketResource(location);
        }

        ResourceLocation originalId = parsed.originalId();
        // The source image is looked up through the game's active resource manager, not among this
        // pack's own files.
        Optional<Resource> original = Minecraft.getInstance().getResourceManager().getResource(originalId);
        if (original.isEmpty()) return null;

        // The .mcmeta test applies to the parsed original path, so a dyn/ request for a sidecar
        // returns the original sidecar's bytes as they are.
        if (originalId.getPath().endsWith(".mcmeta")) {
            // mcmeta files pass through unchanged.
            return original.get()::open;
        }

        // Recoloring happens only when the returned supplier is opened, not at lookup time.
        return () -> {
            try {
                byte[] bytes = RuntimeHueTextures.readAndRecolorBytes(originalId, parsed.hueKey(), parsed.mode());
                if (bytes == null) {
                    // Missing source is reported as FileNotFoundException.
                    throw new FileNotFoundException(location.toString());
                }
                return new ByteArrayInputStream(bytes);
            } catch (Throwable t) {
                // The original Throwable is rethrown as is, so the caller still sees the
                // FileNotFoundException type rather than a wrapper.
                throw sneakyThrow(t);
            }
        };
    }

    /**
     * Parses {@code dyn/<mode_ord>/<hue>/<orig_ns>/<orig_path...>} into its parts.
     * Returns {@code null} for any non-dyn path or malformed input.
     */
    private static Parsed parse(ResourceLocation location) {
        if (!"recolor_tablet".equals(location.getNamespace())) return null;
        String path = location.getPath();
        if (!path.startsWith("dyn/")) return null;
        // The limit of 5 keeps the rest of the original path, slashes included, in segments[4].
        // For example, dyn/0/120/minecraft/textures/block/stone.png gives mode ordinal 0, hueKey
        // 120 and original minecraft:textures/block/stone.png.
        String[] segments = path.split("/", 5); // [dyn, modeOrd, hue, ns, orig_path]
        if (segments.length < 5) return null;

        int modeOrdinal;
        int hueKey;
        try {
            modeOrdinal = Integer.parseInt(segments[1]);
            hueKey = Integer.parseInt(segments[2]);
        } catch (NumberFormatException e) {
            return null;
        }
        HueTextureMode[] modes = HueTextureMode.values();
        // The ordinal is range-checked before indexing, so a bad value such as 9 yields null
        // instead of throwing.
        if (modeOrdinal < 0 || modeOrdinal >= modes.length) return null;

        ResourceLocation originalId = ResourceLocation.fromNamespaceAndPath(segments[3], segments[4]);
        return new Parsed(originalId, hueKey, modes[modeOrdinal]);
    }

    /**
     * Synthesizes a per-hue fire-bucket sprite (or its {@code .mcmeta}) from the matching
     * {@code <prefix>_0_fire_N.png} bundled in the mod jar. Returns null for any location
     * that isn't a known bucket sprite.
     */
    private static IoSupplier<InputStream> bucketResource(ResourceLocation location) {
        if (!"recolor_tablet".equals(location.getNamespace())) return null;
        String path = location.getPath();
        boolean meta = path.endsWith(".mcmeta");
        // 7 is the length of ".mcmeta". Stripping it lets a sidecar and its png go through the
        // same name checks.
        String pngPath = meta ? path.substring(0, path.length() - 7) : path;
        if (!pngPath.startsWith("textures/block/") || !pngPath.endsWith(".png")) return null;
        // Trace for textures/block/soulfirebucket_8_fire_1.png: name is soulfirebucket_8_fire_1.
        // The "firebucket_" head fails and "soulfirebucket_" matches, giving rest 8_fire_1, cut 1,
        // slot 8, suffix fire_1, target hue 80, and source soulfirebucket_0_fire_1.png.
        String name = pngPath.substring("textures/block/".length(), pngPath.length() - 4);
        for (String prefix : BUCKET_PREFIXES) {
            String head = prefix + "_";
            if (!name.startsWith(head)) continue;
            String rest = name.substring(head.length());
            int cut = rest.indexOf('_');
            // A cut of -1 (no underscore) or 0 (empty slot number) means this prefix doesn't fit,
            // so the next prefix is tried.
            if (cut <= 0) continue;
            int slot;
            try {
                slot = Integer.parseInt(rest.substring(0, cut));
            } catch (NumberFormatException e) {
                continue;
            }
            // Only slots inside the bucket window are synthesized.
            if (slot < BUCKET_WINDOW_START || slot > BUCKET_WINDOW_END) return null;
            String suffix = rest.substring(cut + 1);
            boolean ok = false;
            for (String s : BUCKET_SUFFIXES) {
                if (s.equals(suffix)) { ok = true; break; }
            }
            if (!ok) return null;
            // The source is read from the classpath rather than through resource packs, so another
            // pack replacing the slot-0 image doesn't change the generated frames.
            final String source = "/assets/recolor_tablet/textures/block/"
                    + prefix + "_0_" + suffix + ".png" + (meta ? ".mcmeta" : "");
            final float target = slot * 10.0f;
            // A sidecar is copied verbatim from the slot-0 source, so each synthesized frame has
            // the same metadata as its source.
            if (meta) {
                return () -> {
                    try {
                        return openSource(source, location);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                };
            }
            return () -> {
                try {
                    return generateBucket(source, target, location);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            };
        }
        return null;
    }

    private static InputStream openSource(String source, ResourceLocation location) throws FileNotFoundException {
        // The leading slash resolves the path from the classpath root. A missing entry comes back
        // null and is reported as FileNotFoundException naming the requested location.
        InputStream stream = TorvoTorDynamicResourcePack.class.getResourceAsStream(source);
        if (stream == null) throw new FileNotFoundException(location.toString());
        return stream;
    }

    private static InputStream generateBucket(String source, float targetHue,
                                              ResourceLocation location) throws IOException {
        NativeImage img;
        // try-with-resources closes the jar stream as soon as the image is decoded, before
        // recoloring starts.
        try (InputStream in = openSource(source, location)) {
            img = NativeImage.read(in);
        }
        // Bucket frames always use RAMP, whatever style the player has chosen.
        HueRamp.recolor(img, targetHue, HueTextureMode.RAMP);
        // finally frees the native image once its PNG bytes are copied into the stream, even if
        // encoding throws.
        try { return new ByteArrayInputStream(img.asByteArray()); }
        finally { img.close(); }
    }

    @Override
    public IoSupplier<InputStream> getRootResource(String... segments) {
        // The pack exposes no root-level files, so every root lookup returns null.
        return null;
    }

    @Override
    public void listResources(PackType packType, String namespace, String pathIn, ResourceOutput output) {
        if (packType != PackType.CLIENT_RESOURCES) return;
        if (!"recolor_tablet".equals(namespace)) return;
        for (String prefix : BUCKET_PREFIXES) {
            for (int slot = BUCKET_WINDOW_START; slot <= BUCKET_WINDOW_END; slot++) {
                for (String suffix : BUCKET_SUFFIXES) {
                    ResourceLocation id = ResourceLocation.fromNamespaceAndPath(
                            "recolor_tablet", "textures/block/" + prefix + "_" + slot + "_" + suffix + ".png");
                    // Only ids whose path starts with the requested prefix are listed. A pathIn of
                    // "textures" or "textures/block" includes all 28 png files.
                    if (!id.getPath().startsWith(pathIn)) continue;
                    IoSupplier<InputStream> supplier = bucketResource(id);
                    if (supplier != null) output.accept(id, supplier);
                    // The sidecar path extends the png path, so it passes the same prefix filter
                    // and is listed next to its png.
                    ResourceLocation meta = ResourceLocation.fromNamespaceAndPath(
                            "recolor_tablet", id.getPath() + ".mcmeta");
                    IoSupplier<InputStream> metaSupplier = bucketResource(meta);
                    if (metaSupplier != null) output.accept(meta, metaSupplier);
                }
            }
        }
    }

    @Override
    public Set<String> getNamespaces(PackType packType) {
        return packType == PackType.CLIENT_RESOURCES ? Set.of("recolor_tablet") : Set.of();
    }

    @Override
    public <T> T getMetadataSection(MetadataSectionSerializer<T> deserializer) {
        // The pack has no pack-level metadata, so every section lookup returns null.
        return null;
    }

    @Override
    public PackLocationInfo location() {
        return LOCATION_INFO;
    }

    /**
     * Suppliers open their streams only when called and the pack holds no other resources, so
     * closing it releases nothing.
     */
    @Override
    public void close() {}

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
