// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ReloadableResourceManager, the client's resource manager.
package net.minecraft.server.packs.resources;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.metadata.MetadataSectionSerializer;
import net.minecraft.server.packs.repository.PackSource;

/**
 * Serves resources from a stack of packs. The bottom pack is the classpath (the mod jar and
 * whatever else is on it): {@code <type dir>/<namespace>/<path>}, e.g.
 * {@code assets/recolor_tablet/textures/block/x.png}. Packs the host adds sit on top; the last
 * added wins. Reload listeners are kept in registration order and all run on {@link #reload()}.
 */
public class ReloadableResourceManager implements ResourceManager, AutoCloseable {
    private final PackType type;
    private final List<PackResources> packs = new ArrayList<>();
    private final List<ResourceManagerReloadListener> listeners = new ArrayList<>();

    public ReloadableResourceManager(PackType type) {
        this.type = type;
        packs.add(new ClasspathPack());
    }

    /** Puts {@code pack} on top of the stack (host side). */
    public void addPack(PackResources pack) {
        packs.add(pack);
    }

    public void registerReloadListener(ResourceManagerReloadListener listener) {
        listeners.add(listener);
    }

    public List<ResourceManagerReloadListener> listeners() {
        return Collections.unmodifiableList(listeners);
    }

    /** Tells every registered listener that resources were reloaded. */
    public void reload() {
        // Listeners run at once on this thread; Minecraft's reload runs them asynchronously
        // through executors.
        for (ResourceManagerReloadListener listener : List.copyOf(listeners)) {
            listener.onResourceManagerReload(this);
        }
    }

    @Override
    public Optional<Resource> getResource(ResourceLocation location) {
        for (int i = packs.size() - 1; i >= 0; i--) {
            PackResources pack = packs.get(i);
            IoSupplier<InputStream> supplier = pack.getResource(type, location);
            if (supplier != null) {
                return Optional.of(new Resource(pack, supplier));
            }
        }
        return Optional.empty();
    }

    @Override
    public void close() {
        for (PackResources pack : packs) {
            pack.close();
        }
    }

    /** The classpath as a pack. */
    private static final class ClasspathPack implements PackResources {
        private static final PackLocationInfo INFO = new PackLocationInfo("classpath",
                Component.literal("Classpath"), PackSource.BUILT_IN, Optional.empty());

        private static ClassLoader loader() {
            ClassLoader context = Thread.currentThread().getContextClassLoader();
            return context != null ? context : ReloadableResourceManager.class.getClassLoader();
        }

        private static IoSupplier<InputStream> open(String name) {
            URL url = loader().getResource(name);
            return url == null ? null : url::openStream;
        }

        @Override
        public IoSupplier<InputStream> getRootResource(String... elements) {
            return open(String.join("/", elements));
        }

        @Override
        public IoSupplier<InputStream> getResource(PackType packType, ResourceLocation location) {
            return open(packType.getDirectory() + "/" + location.getNamespace() + "/" + location.getPath());
        }

        @Override
        public void listResources(PackType packType, String namespace, String path, ResourceOutput resourceOutput) {
            // Jar contents are not enumerated; single lookups through getResource cover the callers.
        }

        @Override
        public Set<String> getNamespaces(PackType packType) {
            return Set.of();
        }

        @Override
        public <T> T getMetadataSection(MetadataSectionSerializer<T> deserializer) {
            return null;
        }

        @Override
        public PackLocationInfo location() {
            return INFO;
        }

        @Override
        public void close() {
        }
    }
}
