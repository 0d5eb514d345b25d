// Stand-in for Minecraft 1.21.1 (not shipped with the mod): HitResult, what a projectile hit (shape only).
package net.minecraft.world.phys;

public abstract class HitResult {
}
