// Stand-in for Minecraft 1.21.1 (not shipped with the mod): DimensionDataStorage, a world's saved data by name.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> stored;

    public DimensionDataStorage(Map<String, CompoundTag> stored) {
        this.stored = stored;
    }

    /** The data under {@code name}: loaded from what was saved, else made new. */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        SavedData data = cache.get(name);
        if (data == null) {
            CompoundTag tag = stored.get(name);
            data = tag != null ? factory.deserializer().apply(tag.getCompound("data"), HolderLookup.Provider.EMPTY)
                    : factory.constructor().get();
            cache.put(name, data);
        }
        return (T) data;
    }

    /** Writes the dirty data into the stored map and returns it. */
    public Map<String, CompoundTag> save() {
        for (Map.Entry<String, SavedData> entry : cache.entrySet()) {
            if (entry.getValue().isDirty()) {
                CompoundTag file = new CompoundTag();
                // Minecraft also writes a DataVersion entry beside data; not here.
                file.put("data", entry.getValue().save(new CompoundTag(), HolderLookup.Provider.EMPTY));
                stored.put(entry.getKey(), file);
                entry.getValue().setDirty(false);
            }
        }
        return new HashMap<>(stored);
    }
}
