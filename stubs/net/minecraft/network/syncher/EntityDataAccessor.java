// Stand-in for Minecraft 1.21.1 (not shipped with the mod): EntityDataAccessor, the id of a synced entity value.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
