// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Biome, a biome, with its fog colour (shape only).
package net.minecraft.world.level.biome;

public class Biome {
    public int getFogColor() {
        return 0;
    }
}
