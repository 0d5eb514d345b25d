// Stand-in for Minecraft 1.21.1 (not shipped with the mod): EntityHitResult, a projectile hit on an entity (shape only).
package net.minecraft.world.phys;

public class EntityHitResult extends HitResult {
}
