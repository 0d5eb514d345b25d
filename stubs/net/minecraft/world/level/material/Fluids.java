// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Fluids, the vanilla fluids (only the empty one here).
package net.minecraft.world.level.material;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;

public final class Fluids {
    /** No fluid: what every block without a liquid holds. */
    public static final Fluid EMPTY = new Fluid() {
        @Override
        protected boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction) {
            return true;
        }

        @Override
        public int getTickDelay(LevelReader level) {
            return 0;
        }

        @Override
        protected float getExplosionResistance() {
            return 0.0F;
        }

        @Override
        public boolean isSource(FluidState state) {
            return false;
        }

        @Override
        public int getAmount(FluidState state) {
            return 0;
        }

        @Override
        protected boolean isEmpty() {
            return true;
        }
    };

    private Fluids() {
    }
}
