// Stand-in for NeoForge 21.1 (not shipped with the mod): DeferredHolder, a registry entry bound once it is registered.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        return new DeferredHolder<>(ResourceKey.create(registryKey, id));
    }

    /** The registered value; throws while nothing is registered under this id. */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // The registry is searched again on every call instead of the value being bound once as in
        // NeoForge; the returned value is the same.
        Registry<R> registry = BuiltInRegistries.byKey(registryKey());
        R value = registry == null || !registry.containsKey(key.location()) ? null : registry.get(key.location());
        if (value == null) {
            throw new NullPointerException("Trying to access unbound value: " + key);
        }
        return (T) value;
    }

    @Override
    public R value() {
        return get();
    }

    public ResourceLocation getId() {
        return key.location();
    }

    public ResourceKey<R> getKey() {
        return key;
    }

    private ResourceKey<Registry<R>> registryKey() {
        return ResourceKey.createRegistryKey(key.registry());
    }
}
