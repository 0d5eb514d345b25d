// Stand-in for Minecraft 1.21.1 (not shipped with the mod): SynchedEntityData, an entity's synced values by accessor.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();

    private final Object entity;
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    public SynchedEntityData(Object entity) {
        this.entity = entity;
    }

    /** A new accessor id for the class: one past the last id defined for it. */
    public static <T> EntityDataAccessor<T> defineId(Class<?> clazz, EntityDataSerializer<T> serializer) {
        // Counts per class only; Minecraft continues after the superclass's ids.
        int id = NEXT_ID.merge(clazz, 1, Integer::sum) - 1;
        return new EntityDataAccessor<>(id, serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> accessor) {
        return (T) values.get(accessor);
    }

    public <T> void set(EntityDataAccessor<T> accessor, T value) {
        values.put(accessor, value);
    }

    /** Collects an entity's synced values with their first value, as the entity defines them. */
    public static class Builder {
        private final SynchedEntityData data;

        public Builder(SynchedEntityData data) {
            this.data = data;
        }

        public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
            data.set(accessor, value);
            return this;
        }
    }
}
