package com.torvotor.fire;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A recolored fire for one hue bucket ({@code firebucket_N} or {@code soulfirebucket_N}). It burns
 * like soul fire (ignites and hurts what stands in it, needs no flammable block) and stamps every
 * entity it sets alight with its bucket, so the burning overlay matches the fire's colour.
 */
public class RecolorFireBlock extends BaseFireBlock {

    /** Fire damage per hit, as vanilla fire deals. */
    private static final float FIRE_DAMAGE = 1.0F;

    /**
     * Fixed at construction; every entity this block ignites gets this value.
     */
    private final String fireBucket;

    public RecolorFireBlock(BlockBehaviour.Properties properties, String fireBucket) {
        // The fire damage is handed to BaseFireBlock, which applies it.
        super(properties, FIRE_DAMAGE);
        this.fireBucket = fireBucket;
    }

    /** The bucket id this fire stamps on entities, e.g. {@code firebucket_5}. */
    public String fireBucket() {
        return this.fireBucket;
    }

    @Override
    protected MapCodec<? extends BaseFireBlock> codec() {
        // The codec rebuilds blocks with this block's bucket, so every decoded instance carries
        // the same bucket.
        return simpleCodec(properties -> new RecolorFireBlock(properties, this.fireBucket));
    }

    /** Like soul fire, it needs no flammable block to keep burning. */
    @Override
    protected boolean canBurn(BlockState state) {
        // True for every state, so the block underneath is never checked.
        return true;
    }

    /** Sets the entity alight as any fire does, then gives it this fire's bucket. */
    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        super.entityInside(state, level, pos, entity);
        // Stamped after the ignition, since a fresh ignition clears the previous bucket. Only the
        // server stamps; clients get the value through the sync packet.
        if (!level.isClientSide() && entity instanceof FireBucketHolder holder) {
            holder.setFireBucket(this.fireBucket);
        }
    }
}
