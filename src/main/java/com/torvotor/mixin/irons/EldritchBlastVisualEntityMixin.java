package com.torvotor.mixin.irons;

import io.redspace.ironsspellbooks.entity.spells.eldritch_blast.EldritchBlastVisualEntity;

import net.minecraft.network.syncher.SynchedEntityData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/*
 * adds a {@code SynchedEntityData}
 * slot keyed by {@link com.torvotor.access.CasterIdData#ELDRITCH_BLAST_CASTER_ID}
 * on {@link EldritchBlastVisualEntity}, defaulting to {@code Optional.empty()},
 * and stores the casting entity's UUID in it at construction so that clients
 * can recolour the beam for its caster.
 */
@Mixin(EldritchBlastVisualEntity.class)
public class EldritchBlastVisualEntityMixin {

    /**
     * Runs at RETURN so the slot is defined after the entity's own data; it must be defined before
     * any get or set.
     */
    @Inject(
        method = "defineSynchedData",
        at = @At("RETURN")
    )
    private void torvotor$defineCasterId(SynchedEntityData.Builder builder, CallbackInfo ci) {
        // The default is empty, so clients see no caster until the constructor below writes one.
        builder.define(com.torvotor.access.CasterIdData.ELDRITCH_BLAST_CASTER_ID, java.util.Optional.empty());
    }

    /*
     * cast-time constructor; writes the caster's UUID to the synched data.
     */
    @Inject(
        method = "<init>(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/entity/LivingEntity;)V",
        at = @At("RETURN")
    )
    private void torvotor$captureCaster(net.minecraft.world.level.Level level, net.minecraft.world.phys.Vec3 start, net.minecraft.world.phys.Vec3 end, net.minecraft.world.entity.LivingEntity owner, CallbackInfo ci) {
        ((EldritchBlastVisualEntity)(Object)this).getEntityData().set(
            com.torvotor.access.CasterIdData.ELDRITCH_BLAST_CASTER_ID,
            java.util.Optional.of(owner.getUUID())
        );
    }

}
