// Stand-in for Minecraft 1.21.1 (not shipped with the mod): DimensionType, the properties of a dimension.
package net.minecraft.world.level.dimension;
public record DimensionType(boolean ultraWarm, int minY, int height) {
    /** The overworld's: not ultra warm, build height -64 to 320. */
    public static final DimensionType OVERWORLD = new DimensionType(false, -64, 384);
}
