// Stand-in for Minecraft 1.21.1 (not shipped with the mod): MapColor, a block's colour on maps.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor FIRE = new MapColor(0xFF0000);

    public final int col;

    private MapColor(int col) {
        this.col = col;
    }
}
