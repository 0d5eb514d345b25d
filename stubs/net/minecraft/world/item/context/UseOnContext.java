// Stand-in for Minecraft 1.21.1 (not shipped with the mod): UseOnContext, an item being used on a block.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;

public class UseOnContext {
    @Nullable
    private final Player player;

    public UseOnContext(@Nullable Player player) {
        this.player = player;
    }

    /** The player using the item, or null when no player does. */
    @Nullable
    public Player getPlayer() {
        return player;
    }
}
