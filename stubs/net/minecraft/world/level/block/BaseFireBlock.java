// Stand-in for Minecraft 1.21.1 (not shipped with the mod): BaseFireBlock, the base of fire blocks (shape only).
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseFireBlock extends Block {
    private final float fireDamage;

    public BaseFireBlock(Properties properties, float fireDamage) {
        super(properties);
        this.fireDamage = fireDamage;
    }

    protected abstract MapCodec<? extends BaseFireBlock> codec();

    protected abstract boolean canBurn(BlockState state);

    /** An entity stands in the fire (the game sets it alight and hurts it). */
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    /** The fire to place at a position (the stand-in has only plain fire). */
    public static BlockState getState(BlockGetter level, BlockPos pos) {
        return Blocks.FIRE.defaultBlockState();
    }

    public float fireDamage() {
        return fireDamage;
    }
}
