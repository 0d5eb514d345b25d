// Stand-in for Minecraft 1.21.1 (not shipped with the mod): GameRules, named rules with values per server.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
    public static final Key<BooleanValue> RULE_DOFIRETICK = register("doFireTick", Category.UPDATES, BooleanValue.create(true));
    public static final Key<BooleanValue> RULE_LAVA_SOURCE_CONVERSION = register("lavaSourceConversion", Category.UPDATES, BooleanValue.create(false));

    private final Map<Key<?>, Value<?>> rules = new HashMap<>();

    public GameRules() {
    }

    public static <T extends Value<T>> Key<T> register(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name);
        // Key has no equals here, so a repeated name is never caught; the game's keys compare by
        // id, so it throws.
        if (TYPES.putIfAbsent(key, type) != null) {
            throw new IllegalStateException("Duplicate game rule registration for " + name);
        }
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T getRule(Key<T> key) {
        // Values are made on first lookup and unknown keys throw; the game builds every value in
        // the constructor and gives null for a key it lacks.
        return (T) rules.computeIfAbsent(key, k -> {
            Type<T> type = (Type<T>) TYPES.get(k);
            if (type == null) {
                throw new IllegalArgumentException("Unknown game rule " + k.getId());
            }
            return type.create();
        });
    }

    public boolean getBoolean(Key<BooleanValue> key) {
        return getRule(key).get();
    }

    public enum Category {
        PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
    }

    public static final class Key<T extends Value<T>> {
        private final String id;

        Key(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        @Override
        public String toString() {
            return id;
        }
    }

    public static final class Type<T extends Value<T>> {
        private final Function<Type<T>, T> constructor;
        private final BiConsumer<MinecraftServer, T> callback;

        Type(Function<Type<T>, T> constructor, BiConsumer<MinecraftServer, T> callback) {
            this.constructor = constructor;
            this.callback = callback;
        }

        T create() {
            return constructor.apply(this);
        }
    }

    public abstract static class Value<T extends Value<T>> {
        protected final Type<T> type;

        protected Value(Type<T> type) {
            this.type = type;
        }

        @SuppressWarnings("unchecked")
        protected void onChanged(MinecraftServer server) {
            if (server != null) {
                type.callback.accept(server, (T) this);
            }
        }
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        public BooleanValue(Type<BooleanValue> type, boolean value) {
            super(type);
            this.value = value;
        }

        public static Type<BooleanValue> create(boolean defaultValue, BiConsumer<MinecraftServer, BooleanValue> changeListener) {
            return new Type<>(type -> new BooleanValue(type, defaultValue), changeListener);
        }

        public static Type<BooleanValue> create(boolean defaultValue) {
            return create(defaultValue, (server, value) -> {
            });
        }

        public boolean get() {
            return value;
        }

        /** Sets the rule, as {@code /gamerule} does, and runs its change callback. */
        public void set(boolean value, MinecraftServer server) {
            this.value = value;
            onChanged(server);
        }
    }
}
