// Stand-in for NeoForge 21.1 (not shipped with the mod): EventHooks, helpers that post NeoForge events.
package net.neoforged.neoforge.event;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public final class EventHooks {
    private EventHooks() {
    }

    /** The block a fluid places; NeoForge lets listeners swap it, and no listener does here. */
    public static BlockState fireFluidPlaceBlockEvent(LevelAccessor level, BlockPos pos, BlockPos liquidPos, BlockState state) {
        return state;
    }
}
