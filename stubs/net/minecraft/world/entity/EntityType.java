// Stand-in for Minecraft 1.21.1 (not shipped with the mod): EntityType, the kind of an entity.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}
