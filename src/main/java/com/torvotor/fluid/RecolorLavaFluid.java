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
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fluids.ForgeFlowingFluid;

/**
 * One palette bucket's lava-like fluid. It behaves like lava (fire spread,
 * fizzing, turning water below into stone) and tints its pop particle with
 * the hue of its bucket.
 */
public abstract class RecolorLavaFluid extends ForgeFlowingFluid {

    /** Palette bucket this fluid's visuals are derived from (1-36). */
    protected final int bucket;

    /**
     * The bucket should be 1 to 36, since it selects the particle hue for this fluid.
     */
    protected RecolorLavaFluid(Properties properties, int bucket) {
        super(properties);
        this.bucket = bucket;
    }

    public int getRecolorBucket() {
        return this.bucket;
    }

    @Override
    public void m_213811_(Level level, BlockPos pos, FluidState state, RandomSource random) {
        // Effects only play when the block above is air and does not block vision, so buried fluid
        // stays silent.
        BlockPos above = pos.m_7494_();
        if (level.m_8055_(above).m_60795_() && !level.m_8055_(above).m_60804_(level, above)) {
            // Occasional hue-tinted pop particle with its sound, plus ambient lava sound.
            if (random.m_188503_(100) == 0) {
                double d0 = pos.m_123341_() + random.m_188500_();
                double d1 = pos.m_123342_() + 1.0;
                double d2 = pos.m_123343_() + random.m_188500_();
                float hue = TorvoTorParticles.hueForBucket(this.bucket);
                // The pop particle goes through TravelopticsAqua with the bucket hue, which is
                // what tints it per bucket.
                ParticleOptions options = TravelopticsAqua.substitute(ParticleTypes.f_123756_, hue);
                level.m_7106_(options, d0, d1, d2, 0.0, 0.0, 0.0);
                level.m_7785_(d0, d1, d2, SoundEvents.f_12032_, SoundSource.BLOCKS,
                        0.2F + random.m_188501_() * 0.2F, 0.9F + random.m_188501_() * 0.15F, false);
            }
            if (random.m_188503_(200) == 0) {
                level.m_7785_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), SoundEvents.f_12030_,
                        SoundSource.BLOCKS, 0.2F + random.m_188501_() * 0.2F,
                        0.9F + random.m_188501_() * 0.15F, false);
            }
        }
    }

    @Override
    public void m_213812_(Level level, BlockPos pos, FluidState state, RandomSource random) {
        // Fire spread, gated by the fire-tick game rule.
        if (!level.m_46469_().m_46207_(GameRules.f_46131_)) {
            return;
        }
        // Zero, one or two; zero takes the side-spread branch below, any other value climbs that
        // many blocks upward.
        int i = random.m_188503_(3);
        if (i > 0) {
            BlockPos blockpos = pos;
            for (int j = 0; j < i; j++) {
                // Each step moves up one block and up to one block sideways, so two steps can
                // reach two blocks higher.
                blockpos = blockpos.m_7918_(random.m_188503_(3) - 1, 1, random.m_188503_(3) - 1);
                // Stops at unloaded positions so fire spread never reaches into unloaded chunks.
                if (!level.m_46749_(blockpos)) {
                    return;
                }
                BlockState blockstate = level.m_8055_(blockpos);
                if (blockstate.m_60795_()) {
                    if (hasFlammableNeighbours(level, blockpos)) {
                        level.m_46597_(blockpos,
                                ForgeEventFactory.fireFluidPlaceBlockEvent(level, blockpos, pos, Blocks.f_50083_.m_49966_()));
                        return;
                    }
                } else if (blockstate.m_280555_()) {
                    return;
                }
            }
        } else {
            // Three random tries beside the fluid at its own height, lighting the air above any
            // flammable block found.
            for (int k = 0; k < 3; k++) {
                BlockPos blockpos1 = pos.m_7918_(random.m_188503_(3) - 1, 0, random.m_188503_(3) - 1);
                if (!level.m_46749_(blockpos1)) {
                    return;
                }
                if (level.m_46859_(blockpos1.m_7494_())
                        && isFlammable(level, blockpos1, Direction.UP)) {
                    level.m_46597_(blockpos1.m_7494_(),
                            ForgeEventFactory.fireFluidPlaceBlockEvent(level, blockpos1.m_7494_(), pos, Blocks.f_50083_.m_49966_()));
                }
            }
        }
    }

    private boolean hasFlammableNeighbours(LevelReader level, BlockPos pos) {
        for (Direction direction : Direction.values()) {
            if (isFlammable(level, pos.m_121945_(direction), direction.m_122424_())) {
                return true;
            }
        }
        return false;
    }

    private boolean isFlammable(LevelReader level, BlockPos pos, Direction face) {
        // Inside the build height, unloaded positions count as not flammable; outside that range
        // the block state is still read.
        if (pos.m_123342_() >= level.m_141937_() && pos.m_123342_() < level.m_151558_()
                && !level.m_46805_(pos)) {
            return false;
        }
        // Both the state flag and the face-aware Forge check must hold before fire is placed.
        return level.m_8055_(pos).m_278200_() && level.m_8055_(pos).isFlammable(level, pos, face);
    }

    @Override
    @Nullable
    public ParticleOptions m_7792_() {
        return ParticleTypes.f_123800_;
    }

    @Override
    protected void m_7456_(LevelAccessor level, BlockPos pos, BlockState state) {
        fizz(level, pos);
    }

    @Override
    protected int m_6719_(LevelReader level) {
        // Farther slope search in ultra-warm dimensions.
        return level.m_6042_().f_63857_() ? 4 : 2;
    }

    @Override
    public boolean m_6212_(Fluid other) {
        // Same fluid as its own source and flowing variants.
        return other == this.m_5613_() || other == this.m_5615_();
    }

    @Override
    protected int m_6713_(LevelReader level) {
        // Spreads farther in ultra-warm dimensions.
        return level.m_6042_().f_63857_() ? 1 : 2;
    }

    @Override
    protected boolean m_5486_(FluidState state, BlockGetter getter, BlockPos pos, Fluid replacement,
                              Direction direction) {
        // Only water may replace this fluid, and only once it is at least 4/9 high.
        return state.m_76155_(getter, pos) >= 0.44444445F && replacement.m_205067_(FluidTags.f_13131_);
    }

    @Override
    public int m_6718_(LevelReader level) {
        // Faster ticks in ultra-warm dimensions.
        return level.m_6042_().f_63857_() ? 10 : 30;
    }

    @Override
    public int m_6886_(Level level, BlockPos pos, FluidState currentState, FluidState newState) {
        // Non-falling spread into a higher level is usually slowed fourfold.
        int i = this.m_6718_(level);
        // Only applies when neither state is empty or falling and the new height is higher; three
        // times in four the delay grows, for example 30 becomes 120.
        if (!currentState.m_76178_() && !newState.m_76178_() && !(Boolean) currentState.m_61143_(f_75947_)
                && !(Boolean) newState.m_61143_(f_75947_)
                && newState.m_76155_(level, pos) > currentState.m_76155_(level, pos)
                && level.m_213780_().m_188503_(4) != 0) {
            i *= 4;
        }
        return i;
    }

    private void fizz(LevelAccessor level, BlockPos pos) {
        // 1501 = lava fizz level event (sound and smoke).
        level.m_46796_(1501, pos, 0);
    }

    @Override
    protected boolean m_6760_(Level level) {
        // Source conversion follows the lava source conversion game rule.
        return level.m_46469_().m_46207_(GameRules.f_254672_);
    }

    @Override
    protected void m_6364_(LevelAccessor level, BlockPos pos, BlockState state, Direction direction,
                           FluidState fluidState) {
        // Flowing down into water turns it into stone and fizzes.
        if (direction == Direction.DOWN) {
            FluidState existing = level.m_6425_(pos);
            // Requires this fluid to carry the lava tag; without it, flowing onto water takes the
            // default path.
            if (this.m_205067_(FluidTags.f_13132_) && existing.m_205070_(FluidTags.f_13131_)) {
                // Stone is placed only when the target block is a liquid block; the fizz plays
                // either way and normal spreading is skipped.
                if (state.m_60734_() instanceof LiquidBlock) {
                    level.m_7731_(pos,
                            ForgeEventFactory.fireFluidPlaceBlockEvent(level, pos, pos, Blocks.f_50069_.m_49966_()), 3);
                }
                this.fizz(level, pos);
                return;
            }
        }
        super.m_6364_(level, pos, state, direction, fluidState);
    }

    @Override
    protected boolean m_6685_() {
        return true;
    }

    @Override
    protected float m_6752_() {
        return 100.0F;
    }

    @Override
    public Optional<SoundEvent> m_142520_() {
        return Optional.of(SoundEvents.f_11783_);
    }

    /** Source variant. */
    public static class Source extends RecolorLavaFluid {
        public Source(Properties properties, int bucket) {
            super(properties, bucket);
        }

        @Override
        public int m_7430_(FluidState state) {
            // Sources are always at the full level of 8.
            return 8;
        }

        @Override
        public boolean m_7444_(FluidState state) {
            return true;
        }
    }

    /** Flowing variant. */
    public static class Flowing extends RecolorLavaFluid {
        public Flowing(Properties properties, int bucket) {
            super(properties, bucket);
        }

        @Override
        protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.m_7180_(builder);
            // Only the flowing variant adds the level property, since its height changes from
            // block to block.
            builder.m_61104_(new Property[]{f_75948_});
        }

        @Override
        public int m_7430_(FluidState state) {
            // Reads that level property; this requires it, so it only works on flowing states.
            return (Integer) state.m_61143_(f_75948_);
        }

        @Override
        public boolean m_7444_(FluidState state) {
            return false;
        }
    }
}
