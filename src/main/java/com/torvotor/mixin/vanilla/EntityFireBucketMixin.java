package com.torvotor.mixin.vanilla;

import com.torvotor.fire.FireBucketHolder;
import com.torvotor.network.FireBucketSyncPacket;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Caches the school bucket of the fire currently burning this entity, keeps it
 * in the entity's save data, and syncs changes from the server to tracking
 * clients with a {@link FireBucketSyncPacket}.
 */
@Mixin(Entity.class)
public abstract class EntityFireBucketMixin implements FireBucketHolder {

    @Shadow public abstract boolean fireImmune();
    @Shadow public abstract int getRemainingFireTicks();
    @Shadow public abstract Level level();
    @Shadow public abstract int getId();

    @Unique
    private String torvotor$fireBucket = "";

    @Override
    public String getFireBucket() {
        return torvotor$fireBucket;
    }

    @Override
    public void setFireBucket(String bucket) {
        // Fire-immune entities never take a bucket, and an unchanged value returns early, so
        // repeated sets send no packets.
        if (fireImmune() || torvotor$fireBucket.equals(bucket)) return;
        torvotor$fireBucket = bucket;
        // Only the server broadcasts; a client-side set (e.g. from the sync packet) just updates
        // the local cache and does not echo back.
        if (!level().isClientSide()) {
            PacketDistributor.sendToPlayersTrackingEntityAndSelf((Entity) (Object) this,
                    new FireBucketSyncPacket(getId(), bucket));
        }
    }

    /**
     * Clears the cache on the server whenever the fire ticks are set to at
     * least what is already remaining, i.e. a fresh ignition.
     */
    @Inject(method = "setRemainingFireTicks", at = @At("HEAD"))
    private void torvotor$resetOnReignite(int time, CallbackInfo ci) {
        // Clients get the bucket only through the sync packet, so the reset must not run there.
        if (level().isClientSide()) return;
        // An equal-length re-light still counts as fresh fire; only a shorter
        // request means the current fire is just being trimmed.
        if (time >= getRemainingFireTicks()) {
            setFireBucket("");
        }
    }

    @Inject(method = "saveWithoutId", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/Entity;addAdditionalSaveData(Lnet/minecraft/nbt/CompoundTag;)V",
            shift = At.Shift.AFTER))
    private void torvotor$saveFireBucket(CompoundTag tag, CallbackInfoReturnable<CompoundTag> cir) {
        // An empty bucket writes no key, so saves of entities that never burned with a school stay
        // unchanged.
        if (!torvotor$fireBucket.isEmpty()) {
            tag.putString("TorvoTorFireBucket", torvotor$fireBucket);
        }
    }

    @Inject(method = "load", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/Entity;readAdditionalSaveData(Lnet/minecraft/nbt/CompoundTag;)V",
            shift = At.Shift.AFTER))
    private void torvotor$loadFireBucket(CompoundTag tag, CallbackInfo ci) {
        // When the key is absent the field keeps its current value rather than being reset to
        // empty.
        if (tag.contains("TorvoTorFireBucket")) {
            torvotor$fireBucket = tag.getString("TorvoTorFireBucket");
        }
    }
}
