// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ItemBlockRenderTypes, the render layer chosen per block.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> TYPE_BY_BLOCK = new ConcurrentHashMap<>();

    private ItemBlockRenderTypes() {
    }

    public static void setRenderLayer(Block block, RenderType type) {
        TYPE_BY_BLOCK.put(block, type);
    }

    /** The layer set for {@code block}, or null when none was set (solid). */
    public static RenderType getRenderLayer(Block block) {
        return TYPE_BY_BLOCK.get(block);
    }
}
