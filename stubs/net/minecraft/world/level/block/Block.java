// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Block, with its default state.
package net.minecraft.world.level.block;

import java.util.function.Function;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) {
        super(properties);
    }

    /** The codec of a block made from its properties alone (the properties are not saved here). */
    protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
        return MapCodec.unit(() -> factory.apply(Properties.of()));
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public Properties properties() {
        return properties;
    }
}
