// Stand-in for Minecraft 1.21.1 (not shipped with the mod): HolderLookup, registry access handed to (de)serializers.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
        Provider EMPTY = new Provider() {
        };
    }
}
