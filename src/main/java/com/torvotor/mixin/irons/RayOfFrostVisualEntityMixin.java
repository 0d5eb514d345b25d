/*
 * Adds a synced, optional caster UUID to the ray of frost visual entity, so that
 * RayOfFrostRendererMixin can find the caster when rendering.
 */
package com.torvotor.mixin.irons;

import com.torvotor.access.CasterIdData;

import io.redspace.ironsspellbooks.entity.spells.ray_of_frost.RayOfFrostVisualEntity;

import java.util.Optional;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RayOfFrostVisualEntity.class)
public class RayOfFrostVisualEntityMixin {
    /**
     * Registers the entry with an empty default. It has to be defined in the builder before the
     * constructor's set below, or that set would have no entry to write.
     */
    @Inject(method = "defineSynchedData", at = @At("RETURN"))
    private void torvotor$defineCasterId(SynchedEntityData.Builder builder, CallbackInfo ci) {
        builder.define(CasterIdData.RAY_OF_FROST_CASTER_ID, java.util.Optional.empty());
    }

    /**
     * After the four-argument constructor finishes, the owner's UUID is stored in the synced data.
     * Entities built through other constructors keep the empty default.
     */
    @Inject(method = "<init>(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/entity/LivingEntity;)V", at = @At("RETURN"))
    private void torvotor$captureCaster(Level level, Vec3 start, Vec3 end, LivingEntity owner, CallbackInfo ci) {
        RayOfFrostVisualEntity entity = (RayOfFrostVisualEntity) (Object) this;
        entity.getEntityData().set(CasterIdData.RAY_OF_FROST_CASTER_ID, java.util.Optional.of(owner.getUUID()));
    }
}
