// Stand-in for Minecraft 1.21.1 (not shipped with the mod): FogType, the kind of fog the camera is in.
package net.minecraft.world.level.material;

/**
 * Minecraft also has WATER and POWDER_SNOW.
 */
public enum FogType {
    LAVA,
    NONE
}
