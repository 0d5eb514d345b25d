// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Holder, a reference to a registered value.
package net.minecraft.core;

public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) {
        return () -> value;
    }
}
