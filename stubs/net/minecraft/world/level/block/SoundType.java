// Stand-in for Minecraft 1.21.1 (not shipped with the mod): SoundType, a block's sounds.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType STONE = new SoundType();
    public static final SoundType WOOL = new SoundType();
    public static final SoundType EMPTY = new SoundType();
}
