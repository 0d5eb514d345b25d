// Stand-in for Minecraft 1.21.1 (not shipped with the mod): BiomeColors, the biome colours at a position.
package net.minecraft.client.renderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

public final class BiomeColors {
    /** Vanilla's default water colour; the stand-in level has one plain biome. */
    private static final int DEFAULT_WATER_COLOR = 0x3F76E4;

    private BiomeColors() {
    }

    public static int getAverageWaterColor(BlockAndTintGetter level, BlockPos pos) {
        // Constant here; the game blends nearby biomes.
        return DEFAULT_WATER_COLOR;
    }
}
