// Stand-in for Minecraft 1.21.1 (not shipped with the mod): EntityDataSerializer, how a synced entity value is written.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
