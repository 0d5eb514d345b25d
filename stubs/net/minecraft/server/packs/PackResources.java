// Stand-in for Minecraft 1.21.1 (not shipped with the mod): PackResources, one resource pack.
package net.minecraft.server.packs;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.function.BiConsumer;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.metadata.MetadataSectionSerializer;
import net.minecraft.server.packs.resources.IoSupplier;

public interface PackResources extends AutoCloseable {
    @Nullable
    IoSupplier<InputStream> getRootResource(String... elements);

    /** The file at {@code location} in this pack, or null when the pack lacks it. */
    @Nullable
    IoSupplier<InputStream> getResource(PackType packType, ResourceLocation location);

    /** Offers every file of {@code namespace} whose path starts with {@code path}. */
    void listResources(PackType packType, String namespace, String path, ResourceOutput resourceOutput);

    Set<String> getNamespaces(PackType type);

    @Nullable
    <T> T getMetadataSection(MetadataSectionSerializer<T> deserializer) throws IOException;

    PackLocationInfo location();

    @Override
    void close();

    @FunctionalInterface
    interface ResourceOutput extends BiConsumer<ResourceLocation, IoSupplier<InputStream>> {
    }
}
