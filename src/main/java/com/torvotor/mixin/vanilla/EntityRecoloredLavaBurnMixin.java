package com.torvotor.mixin.vanilla;

import com.torvotor.fire.FireBucketHolder;
import com.torvotor.fluid.RecolorLavaFluid;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Server side only: after the injected entity method runs, probes the blocks in the entity's
 * (slightly shrunk) bounding box for a {@link RecolorLavaFluid}. The first one found decides the
 * outcome - if it carries a recolor bucket, the entity's fire is tagged as
 * {@code firebucket_<bucket>}; otherwise nothing is changed.
 */
@Mixin(value = Entity.class, remap = false)
public abstract class EntityRecoloredLavaBurnMixin {

    @Shadow public abstract AABB getBoundingBox();
    @Shadow public abstract Level level();

    @Inject(method = "lavaHurt", at = @At("TAIL"))
    private void torvotor$tagLavaFireBucket(CallbackInfo ci) {
        Level level = this.level();
        // This tags only on the logical server and only for entities that implement
        // FireBucketHolder. Client copies are left alone.
        if (level.isClientSide() || !(this instanceof FireBucketHolder holder)) {
            return;
        }

        // Shrinking the box by 0.001 on every side keeps an entity that only touches a block face
        // from counting that neighbouring block.
        AABB aabb = this.getBoundingBox().deflate(0.001D);

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        // Flooring each edge gives inclusive block bounds. An edge at x = 3.999 stays in block 3,
        // while one at exactly 4.0 would reach block 4.
        int minX = Mth.floor(aabb.minX);
        int maxX = Mth.floor(aabb.maxX);
        int minY = Mth.floor(aabb.minY);
        int maxY = Mth.floor(aabb.maxY);
        int minZ = Mth.floor(aabb.minZ);
        int maxZ = Mth.floor(aabb.maxZ);

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    pos.set(x, y, z);
                    FluidState fluidState = level.getFluidState(pos);
                    // The scan stops at the first recolored lava block in x, then y, then z order.
                    // Later blocks never override it, even when this one has bucket 0.
                    if (fluidState.getType() instanceof RecolorLavaFluid recolorLava) {
                        int bucket = recolorLava.getRecolorBucket();
                        // A bucket of 0 means no recolor, so the fire is not tagged. The scan
                        // still ends here rather than searching further.
                        if (bucket != 0) {
                            holder.setFireBucket("firebucket_" + bucket);
                        }
                        return;
                    }
                }
            }
        }
    }
}
