package com.torvotor.mixin.vanilla;

import com.torvotor.block.RecolorPrimalMagmaBlockEntity;
import com.torvotor.client.RecentlyRemovedMagmaHue;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * On the client, records a {@link RecolorPrimalMagmaBlockEntity}'s hue just before
 * {@code BlockEntity.setRemoved()} runs, storing it by position in
 * {@link com.torvotor.client.RecentlyRemovedMagmaHue}. Entities without a hue (NaN) are skipped.
 */
@Mixin(BlockEntity.class)
public abstract class RecolorPrimalMagmaBlockEntityMixin {

    @Shadow private Level level;
    @Shadow public abstract BlockPos getBlockPos();

    @Inject(method = "setRemoved", at = @At("HEAD"))
    private void torvotor$recordHueBeforeRemoval(CallbackInfo ci) {
        // This only runs on the client side of a loaded level. Block entities with no level are
        // skipped as well.
        if (this.level == null || !this.level.isClientSide()) {
            return;
        }
        if (!((Object) this instanceof RecolorPrimalMagmaBlockEntity be)) {
            return;
        }
        float hue = be.getHue();
        if (Float.isNaN(hue)) {
            return;
        }
        // The position is read here, before removal, because setRemoved is intercepted at HEAD.
        RecentlyRemovedMagmaHue.record(this.getBlockPos(), hue);
    }
}
