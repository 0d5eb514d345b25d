/*
 * Does the same set-then-clear bracketing as the boulder mixin, but for the boulder projectile's
 * tick. The target is a spawnAlwaysVisibleParticle overload that takes a ParticleRotation, so the
 * particle created in between picks up the caster's geomancy hue and later particles do not.
 */
package com.torvotor.mixin.geomancy;

import com.bobmowzie.mowziesmobs.server.entity.effects.geomancy.EntityBoulderProjectile;
import com.torvotor.RecolorSchool;
import com.torvotor.client.PendingParticleHue;
import com.torvotor.client.RecolorClientState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Boulder projectile ({@link EntityBoulderProjectile}); same mechanism as
 * {@link EntityBoulderBaseMixin}.
 */
@Mixin(value = EntityBoulderProjectile.class)
public abstract class EntityBoulderProjectileMixin {

    /**
     * The descriptor differs from the boulder base one; it names the ParticleRotation overload,
     * and both injections must keep the same target so each set is paired with a clear.
     */
    @Inject(method = "tick", at = @At(value = "INVOKE",
            target = "Lcom/bobmowzie/mowziesmobs/client/particle/util/AdvancedParticleBase;spawnAlwaysVisibleParticle(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/Holder;DDDDDDDLcom/bobmowzie/mowziesmobs/client/particle/util/ParticleRotation;DDDDDDDZZ[Lcom/bobmowzie/mowziesmobs/client/particle/util/ParticleComponent;)V",
            shift = At.Shift.BEFORE))
    private void torvotor$stashRingHue(CallbackInfo ci) {
        EntityBoulderProjectile self = (EntityBoulderProjectile) (Object) this;
        // Only the client has the pending-hue state and the chosen-hue table, so server-side ticks
        // skip this.
        if (!self.level().isClientSide) return;
        // An absent caster ID becomes null before the holy-or-geomancy hue lookup, so chosenHue
        // must cope with a null UUID.
        PendingParticleHue.set(RecolorClientState.chosenHue(self.getCasterID().orElse(null), RecolorSchool.GEOMANCY));
    }

    @Inject(method = "tick", at = @At(value = "INVOKE",
            target = "Lcom/bobmowzie/mowziesmobs/client/particle/util/AdvancedParticleBase;spawnAlwaysVisibleParticle(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/Holder;DDDDDDDLcom/bobmowzie/mowziesmobs/client/particle/util/ParticleRotation;DDDDDDDZZ[Lcom/bobmowzie/mowziesmobs/client/particle/util/ParticleComponent;)V",
            shift = At.Shift.AFTER))
    private void torvotor$clearRingHue(CallbackInfo ci) {
        EntityBoulderProjectile self = (EntityBoulderProjectile) (Object) this;
        if (!self.level().isClientSide) return;
        // Clearing after the spawn keeps the hue from leaking into other particles created later
        // on the same client thread.
        PendingParticleHue.set(Float.NaN);
    }
}
