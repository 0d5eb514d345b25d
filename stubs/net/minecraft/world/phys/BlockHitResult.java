// Stand-in for Minecraft 1.21.1 (not shipped with the mod): BlockHitResult, where a ray hit a block (shape only).
package net.minecraft.world.phys;

public class BlockHitResult {
}
