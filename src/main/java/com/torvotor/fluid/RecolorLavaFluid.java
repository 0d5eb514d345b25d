/*
 * A lava-like flowing fluid for one palette bucket, whose bucket number sets the hue of its pop
 * particle. The client calls animateTick for particles and sounds, the server calls randomTick to
 * start fires, and the flow engine calls the delay, drop-off and spread overrides, several of
 * which depend on whether the dimension is ultra-warm. Source and Flowing differ only in how they
 * report amount and source status, and only Flowing carries the LEVEL property. Each instance
 * treats only its own source and flowing pair as the same fluid.
 */
package com.torvotor.fluid;

import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.traveloptics.TravelopticsAqua;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

/**
 * One palette bucket's lava-like fluid. It behaves like lava (fire spread,
 * fizzing, turning water below into stone) and tints its pop particle with
 * the hue of its bucket.
 */
public abstract class RecolorLavaFluid extends BaseFlowingFluid {

    /** Palette bucket this fluid's visuals are derived from (1-36). */
    protected final int bucket;

    /**
     * The bucket is stored without a range check; callers pass 1 to 36.
     */
    protected RecolorLavaFluid(Properties properties, int bucket) {
        super(properties);
        this.bucket = bucket;
    }

    /**
     * Exposes the bucket number to code outside the fluid hierarchy.
     */
    public int getRecolorBucket() {
        return this.bucket;
    }

    @Override
    public void animateTick(Level level, BlockPos pos, FluidState state, RandomSource random) {
        // Effects run only when the block above is air that does not render as solid, so covered
        // fluid stays silent.
        BlockPos above = pos.above();
        if (level.getBlockState(above).isAir() && !level.getBlockState(above).isSolidRender(level, above)) {
            // Occasional hue-tinted pop particle with its sound, plus ambient lava sound.
            if (random.nextInt(100) == 0) {
                // The pop spawns at a random x and z on the fluid's top face, one block up from
                // the fluid's base.
                double x = pos.getX() + random.nextDouble();
                double y = pos.getY() + 1.0;
                double z = pos.getZ() + random.nextDouble();
                // The bucket's hue and the vanilla lava particle go to
                // TravelopticsAqua.substitute, and its result is what gets spawned.
                float hue = TorvoTorParticles.hueForBucket(this.bucket);
                ParticleOptions options = TravelopticsAqua.substitute(ParticleTypes.LAVA, hue);
                level.addParticle(options, x, y, z, 0.0, 0.0, 0.0);
                // The volume falls between 0.2 and 0.4 and the pitch between 0.9 and 1.05.
                level.playLocalSound(x, y, z, SoundEvents.LAVA_POP, SoundSource.BLOCKS,
                        0.2F + random.nextFloat() * 0.2F, 0.9F + random.nextFloat() * 0.15F, false);
            }
            // A 1-in-200 roll per animate tick plays the ambient sound at the block's corner
            // coordinates, with no random offset.
            if (random.nextInt(200) == 0) {
                level.playLocalSound(pos.getX(), pos.getY(), pos.getZ(), SoundEvents.LAVA_AMBIENT,
                        SoundSource.BLOCKS, 0.2F + random.nextFloat() * 0.2F,
                        0.9F + random.nextFloat() * 0.15F, false);
            }
        }
    }

    @Override
    public void randomTick(Level level, BlockPos pos, FluidState state, RandomSource random) {
        // Fire spread, gated by the fire-tick game rule.
        if (!level.getGameRules().getBoolean(GameRules.RULE_DOFIRETICK)) {
            return;
        }
        // Gives 0, 1 or 2, each with chance 1/3; 0 takes the sideways branch below, and 1 or 2
        // climb upward.
        int climbSteps = random.nextInt(3);
        if (climbSteps > 0) {
            BlockPos blockpos = pos;
            for (int j = 0; j < climbSteps; j++) {
                // Each step rises one block and drifts -1, 0 or +1 in x and z, so two steps from
                // (0,64,0) can reach (1,66,-1).
                blockpos = blockpos.offset(random.nextInt(3) - 1, 1, random.nextInt(3) - 1);
                if (!level.isLoaded(blockpos)) {
                    // The climb stops at the first unloaded position, so it never reads or writes
                    // blocks in unloaded chunks.
                    return;
                }
                BlockState blockstate = level.getBlockState(blockpos);
                if (blockstate.isAir()) {
                    // Fire goes only into air that touches a flammable block, and the event hook
                    // may swap the placed state; at most one fire is placed per climb.
                    if (hasFlammableNeighbours(level, blockpos)) {
                        level.setBlockAndUpdate(blockpos,
                                EventHooks.fireFluidPlaceBlockEvent(level, blockpos, pos, Blocks.FIRE.defaultBlockState()));
                        return;
                    }
                } else if (blockstate.blocksMotion()) {
                    // A solid block that blocks motion ends the climb, while a non-air block that
                    // does not block motion lets it continue upward.
                    return;
                }
            }
        } else {
            // Three tries at the fluid's own height, where an offset of (0,0) targets the fluid
            // itself; the loop does not stop after a placement, so one tick can light up to three
            // fires.
            for (int k = 0; k < 3; k++) {
                BlockPos sidePos = pos.offset(random.nextInt(3) - 1, 0, random.nextInt(3) - 1);
                if (!level.isLoaded(sidePos)) {
                    return;
                }
                if (level.isEmptyBlock(sidePos.above())
                        && isFlammable(level, sidePos, Direction.UP)) {
                    level.setBlockAndUpdate(sidePos.above(),
                            EventHooks.fireFluidPlaceBlockEvent(level, sidePos.above(), pos, Blocks.FIRE.defaultBlockState()));
                }
            }
        }
    }

    /**
     * Checks all six neighbours, and passes each one the face that points back toward the
     * candidate fire position.
     */
    private boolean hasFlammableNeighbours(LevelReader level, BlockPos pos) {
        for (Direction direction : Direction.values()) {
            if (isFlammable(level, pos.relative(direction), direction.getOpposite())) {
                return true;
            }
        }
        return false;
    }

    private boolean isFlammable(LevelReader level, BlockPos pos, Direction face) {
        // Inside the build height, a block in an unloaded chunk never counts as flammable;
        // positions outside the build height skip the chunk check.
        if (pos.getY() >= level.getMinBuildHeight() && pos.getY() < level.getMaxBuildHeight()
                && !level.hasChunkAt(pos)) {
            return false;
        }
        // Both the state flag and the face-aware NeoForge check must hold before fire is placed.
        return level.getBlockState(pos).ignitedByLava() && level.getBlockState(pos).isFlammable(level, pos, face);
    }

    @Override
    @Nullable
    public ParticleOptions getDripParticle() {
        // Drips use the untinted vanilla lava particle, unlike the hue-tinted pop.
        return ParticleTypes.DRIPPING_LAVA;
    }

    @Override
    protected void beforeDestroyingBlock(LevelAccessor level, BlockPos pos, BlockState state) {
        // Plays the fizz whenever the flow destroys the block it moves into.
        fizz(level, pos);
    }

    /**
     * The slope search decides how far the fluid looks for a downhill path before spreading
     * sideways.
     */
    @Override
    protected int getSlopeFindDistance(LevelReader level) {
        // Farther slope search in ultra-warm dimensions.
        return level.dimensionType().ultraWarm() ? 4 : 2;
    }

    /**
     * Vanilla lava and the fluids of other buckets count as different fluids here.
     */
    @Override
    public boolean isSame(Fluid other) {
        // Same fluid as its own source and flowing variants.
        return other == this.getSource() || other == this.getFlowing();
    }

    /**
     * With a source at amount 8, a drop-off of 2 gives flows at 6, 4 and 2, so the fluid reaches 3
     * blocks out, while a drop-off of 1 reaches 7 blocks.
     */
    @Override
    protected int getDropOff(LevelReader level) {
        // Spreads farther in ultra-warm dimensions.
        return level.dimensionType().ultraWarm() ? 1 : 2;
    }

    /**
     * The direction is never consulted; only the height and the water tag decide.
     */
    @Override
    protected boolean canBeReplacedWith(FluidState state, BlockGetter getter, BlockPos pos, Fluid replacement,
                              Direction direction) {
        // Only water may replace this fluid, and only once it is at least 4/9 high.
        return state.getHeight(getter, pos) >= 0.44444445F && replacement.is(FluidTags.WATER);
    }

    /**
     * The delay is counted in game ticks between flow updates.
     */
    @Override
    public int getTickDelay(LevelReader level) {
        // Faster ticks in ultra-warm dimensions.
        return level.dimensionType().ultraWarm() ? 10 : 30;
    }

    @Override
    public int getSpreadDelay(Level level, BlockPos pos, FluidState currentState, FluidState newState) {
        // Non-falling spread into a higher level is usually slowed fourfold.
        int delay = this.getTickDelay(level);
        // Applies only when neither state is empty or falling and the new state is taller; then a
        // 3-in-4 roll makes the overworld delay 30 become 120.
        if (!currentState.isEmpty() && !newState.isEmpty() && !currentState.getValue(FALLING)
                && !newState.getValue(FALLING)
                && newState.getHeight(level, pos) > currentState.getHeight(level, pos)
                && level.getRandom().nextInt(4) != 0) {
            delay *= 4;
        }
        return delay;
    }

    /**
     * Used both when a block is destroyed by the flow and when the fluid meets water.
     */
    private void fizz(LevelAccessor level, BlockPos pos) {
        // 1501 = lava fizz level event (sound and smoke).
        level.levelEvent(1501, pos, 0);
    }

    /**
     * Ties infinite-source behaviour to the world's lava source conversion rule, not to a fixed
     * setting.
     */
    @Override
    protected boolean canConvertToSource(Level level) {
        // Source conversion follows the lava source conversion game rule.
        return level.getGameRules().getBoolean(GameRules.RULE_LAVA_SOURCE_CONVERSION);
    }

    /**
     * The water check applies only while spreading downward, and the return skips the normal
     * spread; every other direction falls through to the default behaviour.
     */
    @Override
    protected void spreadTo(LevelAccessor level, BlockPos pos, BlockState state, Direction direction,
                           FluidState fluidState) {
        // Flowing down into water turns it into stone and fizzes.
        if (direction == Direction.DOWN) {
            // The stone rule also needs this fluid to carry the lava tag.
            FluidState existing = level.getFluidState(pos);
            if (this.is(FluidTags.LAVA) && existing.is(FluidTags.WATER)) {
                // Stone replaces the water only when the target block is a liquid block, but the
                // fizz plays either way.
                if (state.getBlock() instanceof LiquidBlock) {
                    // Flag 3 notifies neighbours and sends the change to clients.
                    level.setBlock(pos,
                            EventHooks.fireFluidPlaceBlockEvent(level, pos, pos, Blocks.STONE.defaultBlockState()), 3);
                }
                this.fizz(level, pos);
                return;
            }
        }
        super.spreadTo(level, pos, state, direction, fluidState);
    }

    @Override
    protected boolean isRandomlyTicking() {
        // Without this, randomTick and its fire spread would never run.
        return true;
    }

    @Override
    protected float getExplosionResistance() {
        // Matches the explosion resistance given to the fluid properties and the liquid block.
        return 100.0F;
    }

    @Override
    public Optional<SoundEvent> getPickupSound() {
        // Filling a bucket plays the vanilla lava fill sound.
        return Optional.of(SoundEvents.BUCKET_FILL_LAVA);
    }

    /** Source variant. */
    public static class Source extends RecolorLavaFluid {
        public Source(Properties properties, int bucket) {
            super(properties, bucket);
        }

        @Override
        public int getAmount(FluidState state) {
            // A source is always full, at the maximum amount of 8.
            return 8;
        }

        @Override
        public boolean isSource(FluidState state) {
            return true;
        }
    }

    /** Flowing variant. */
    public static class Flowing extends RecolorLavaFluid {
        public Flowing(Properties properties, int bucket) {
            super(properties, bucket);
        }

        @Override
        protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
            // Adds LEVEL to the inherited properties, so each flowing state stores its amount.
            super.createFluidStateDefinition(builder);
            builder.add(new Property[]{LEVEL});
        }

        @Override
        public int getAmount(FluidState state) {
            // The amount is read straight from the LEVEL stored in the state.
            return state.getValue(LEVEL);
        }

        @Override
        public boolean isSource(FluidState state) {
            // Flowing states never count as sources, even at amount 8.
            return false;
        }
    }
}
