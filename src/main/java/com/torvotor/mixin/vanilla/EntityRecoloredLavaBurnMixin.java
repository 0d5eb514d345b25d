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

    @Shadow public abstract AABB m_20191_();
    @Shadow public abstract Level m_9236_();

    @Inject(method = "m_20093_", at = @At("TAIL"))
    private void torvotor$tagLavaFireBucket(CallbackInfo ci) {
        Level level = this.m_9236_();
        // This tags only on the logical server and only for entities that implement
        // FireBucketHolder. Client copies are left alone.
        if (level.m_5776_() || !(this instanceof FireBucketHolder holder)) {
            return;
        }

        // Shrinking the box by 0.001 on every side keeps an entity that only touches a block face
        // from counting that neighbouring block.
        AABB aabb = this.m_20191_().m_82406_(0.001D);

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        // Flooring each edge gives inclusive block bounds. An edge at x = 3.999 stays in block 3,
        // while one at exactly 4.0 would reach block 4.
        int minX = Mth.m_14107_(aabb.f_82288_);
        int maxX = Mth.m_14107_(aabb.f_82291_);
        int minY = Mth.m_14107_(aabb.f_82289_);
        int maxY = Mth.m_14107_(aabb.f_82292_);
        int minZ = Mth.m_14107_(aabb.f_82290_);
        int maxZ = Mth.m_14107_(aabb.f_82293_);

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    pos.m_122178_(x, y, z);
                    FluidState fluidState = level.m_6425_(pos);
                    // The scan stops at the first recolored lava block in x, then y, then z order.
                    // Later blocks never override it, even when this one has bucket 0.
                    if ((Object) fluidState.m_76152_() instanceof RecolorLavaFluid recolorLava) {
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
