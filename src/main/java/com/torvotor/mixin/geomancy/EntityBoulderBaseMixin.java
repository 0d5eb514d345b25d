/*
 * Brackets the boulder's always-visible particle spawn in tick with a set and a clear of
 * PendingParticleHue. The particle constructor mixins then tint just that spawn to the caster's
 * geomancy hue. The set must come before the spawn and the clear after it, so that unrelated
 * particles spawned later on the client are not tinted.
 */
package com.torvotor.mixin.geomancy;

import com.bobmowzie.mowziesmobs.server.entity.effects.geomancy.EntityBoulderBase;
import com.torvotor.RecolorSchool;
import com.torvotor.client.PendingParticleHue;
import com.torvotor.client.RecolorClientState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Boulder ({@link EntityBoulderBase}). Stashes the caster's chosen hue across the
 * {@code spawnAlwaysVisibleParticle} call in {@code tick()} so the ring particles tint to the
 * caster's color.
 */
@Mixin(value = EntityBoulderBase.class)
public abstract class EntityBoulderBaseMixin {

    /**
     * Fires just before the spawnAlwaysVisibleParticle call inside tick, matched by its full
     * descriptor; if that signature changes, the injection no longer matches.
     */
    @Inject(method = "tick", at = @At(value = "INVOKE",
            target = "Lcom/bobmowzie/mowziesmobs/client/particle/util/AdvancedParticleBase;spawnAlwaysVisibleParticle(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/Holder;DDDDDDDZDDDDDDDDDDDZZ[Lcom/bobmowzie/mowziesmobs/client/particle/util/ParticleComponent;)V",
            shift = At.Shift.BEFORE))
    private void torvotor$stashRingHue(CallbackInfo ci) {
        EntityBoulderBase self = (EntityBoulderBase) (Object) this;
        // PendingParticleHue is client-side state, so server ticks do nothing.
        if (!self.level().isClientSide) return;
        // With no caster ID, null is passed to chosenHue, and the boulder's color then depends on
        // what chosenHue returns for null.
        PendingParticleHue.set(RecolorClientState.chosenHue(self.getCasterID().orElse(null), RecolorSchool.GEOMANCY));
    }

    @Inject(method = "tick", at = @At(value = "INVOKE",
            target = "Lcom/bobmowzie/mowziesmobs/client/particle/util/AdvancedParticleBase;spawnAlwaysVisibleParticle(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/Holder;DDDDDDDZDDDDDDDDDDDZZ[Lcom/bobmowzie/mowziesmobs/client/particle/util/ParticleComponent;)V",
            shift = At.Shift.AFTER))
    private void torvotor$clearRingHue(CallbackInfo ci) {
        EntityBoulderBase self = (EntityBoulderBase) (Object) this;
        if (!self.level().isClientSide) return;
        // Resetting to NaN marks no hue as pending, which the consuming mixins treat as leave the
        // color unchanged.
        PendingParticleHue.set(Float.NaN);
    }
}
