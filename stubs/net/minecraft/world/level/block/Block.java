// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Block, with its default state.
package net.minecraft.world.level.block;

import java.util.function.Function;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    private BlockState defaultState = new BlockState(this);

    public Block(Properties properties) {
        super(properties);
    }

    /** The codec of a block made from its properties alone (the properties are not saved here). */
    protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
        return MapCodec.unit(() -> factory.apply(Properties.of()));
    }

    protected final void registerDefaultState(BlockState state) {
        this.defaultState = state;
    }

    /** An entity steps on top of the block. */
    public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
    }

    /** Client-side ambient effects, called now and then for blocks near the player. */
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public Properties properties() {
        return properties;
    }
}
