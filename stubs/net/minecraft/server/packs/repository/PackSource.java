// Stand-in for Minecraft 1.21.1 (not shipped with the mod): PackSource, where a pack comes from.
package net.minecraft.server.packs.repository;

public interface PackSource {
    PackSource BUILT_IN = create("built_in");

    static PackSource create(String name) {
        return new PackSource() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}
