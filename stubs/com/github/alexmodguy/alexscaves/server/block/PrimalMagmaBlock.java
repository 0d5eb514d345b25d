// Stand-in for Alex's Caves (not shipped with the mod): PrimalMagmaBlock, the primal magma block (shape only).
package com.github.alexmodguy.alexscaves.server.block;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class PrimalMagmaBlock extends Block {
    public static final BooleanProperty ACTIVE = BooleanProperty.create("active");
    public static final BooleanProperty PERMANENT = BooleanProperty.create("permanent");

    public PrimalMagmaBlock() {
        super(BlockBehaviour.Properties.of().lightLevel(state -> 3));
        registerDefaultState(defaultBlockState().setValue(ACTIVE, false));
    }
}
