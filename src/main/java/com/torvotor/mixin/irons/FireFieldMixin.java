/*
 * Recolors the fire field in two independent ways. First, the particle that getParticle returns is
 * replaced by the recolorable fire particle. Second, once applyEffect sets a target's fire ticks,
 * that target gets the caster's fire type. The two paths find the caster differently: the particle
 * looks up the caster's UUID in EntityCasterRegistry under this field's own UUID, while the
 * ignition path reads the owner entity directly.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.magma_ball.FireField;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Recolors the fire field's particle and the fire type of the entities it ignites with the
 *  caster's fire hue. */
@Mixin(FireField.class)
public abstract class FireFieldMixin extends Projectile {

    /**
     * Required only to satisfy the Projectile superclass; the mixin is never constructed.
     */
    private FireFieldMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** Return this caster's recolored fire particle. */
    @Inject(method = "getParticle", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorFire(CallbackInfoReturnable<Optional<ParticleOptions>> cir) {
        // The registry key is this field's UUID, not the owner's, so the lookup works even where
        // the owner entity isn't available.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.FIRE);
        // The injection runs at RETURN and overwrites whatever the original produced, including an
        // empty Optional, so the field always shows a particle.
        cir.setReturnValue(Optional.of(TorvoTorParticles.options(
            TorvoTorParticles.RECOLORABLE_FIRE, hue)));
    }

    /** After setting a target on fire, give it the caster's fire type. */
    @Inject(method = "applyEffect",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;setRemainingFireTicks(I)V", shift = At.Shift.AFTER))
    private void torvotor$recolorIgnition(LivingEntity target, CallbackInfo ci) {
        Entity owner = this.getOwner();
        // If the owner is null or not living, nothing is added, and the target keeps only the fire
        // that the original call set.
        if (owner instanceof LivingEntity caster) {
            com.torvotor.fire.TorvoTorFireTypes.applyCasterFireType(target, caster);
        }
    }
}
