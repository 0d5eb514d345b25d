// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Registry, a two-way map of ids and values.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final T defaultValue;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key);
        }
        registry.byId.put(id, value);
        registry.byValue.put(value, id);
        return value;
    }

    /** The value under {@code id}, or the registry's default value (null where it has none). */
    public T get(ResourceLocation id) {
        T value = byId.get(id);
        return value != null ? value : defaultValue;
    }

    public ResourceLocation getKey(T value) {
        return byValue.get(value);
    }

    /** A holder of a value of this registry. */
    public Holder<T> wrapAsHolder(T value) {
        // Always a direct holder, even for a registered value, where Minecraft gives the
        // registered reference.
        return Holder.direct(value);
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }

    @Override
    public java.util.Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
