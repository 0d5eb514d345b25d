// Stand-in for Minecraft 1.21.1 (not shipped with the mod): BlockAndTintGetter, block access with biome colours.
package net.minecraft.world.level;
public interface BlockAndTintGetter extends BlockGetter {
}
