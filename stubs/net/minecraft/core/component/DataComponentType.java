// Stand-in for Minecraft 1.21.1 (not shipped with the mod): DataComponentType, the type of a value kept on an item stack.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

public final class DataComponentType<T> {
    private final Codec<T> codec;

    private DataComponentType(Codec<T> codec) {
        this.codec = codec;
    }

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    /** The codec the value is saved with; null for a type that is not saved. */
    public Codec<T> codec() {
        return codec;
    }

    public static class Builder<T> {
        private Codec<T> codec;

        public Builder<T> persistent(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        /**
         * Builds without any codec, where Minecraft's throws.
         */
        public DataComponentType<T> build() {
            return new DataComponentType<>(codec);
        }
    }
}
