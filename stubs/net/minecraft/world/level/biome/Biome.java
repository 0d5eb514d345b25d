// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Biome, a biome, with its water colour (shape only).
package net.minecraft.world.level.biome;

public class Biome {
    public int getWaterColor() {
        // Always 0 here; the game gives the biome's water colour.
        return 0;
    }
}
