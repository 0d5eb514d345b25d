package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.lightning.DeathLaserSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsEffectHueTracker;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Death Laser (Lightning). The caster is captured at the head of
 * {@code onCast}; beam spawns in {@code spawnDeathLaserBeamEntity} go
 * through {@link TravelopticsAqua#spawnSynced} with the LIGHTNING school.
 *
 * <p>Each effect added in {@code applyCasterEffects} is first recorded
 * with {@link TravelopticsEffectHueTracker#recordEffect} under the
 * LIGHTNING school.
 */
@Mixin(value = DeathLaserSpell.class, remap = false)
public abstract class DeathLaserSpellMixin {

    /**
     * Per spell instance, not per cast; it holds the last onCast caster until the next cast
     * overwrites it.
     */
    @Unique
    private LivingEntity torvotor$caster;

    /** Stash {@code entity} for the beam's {@code spawnSynced} call below. */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(
            Level level, int spellLevel, LivingEntity entity,
            CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        // Captured at HEAD so it is set before onCast reaches spawnDeathLaserBeamEntity, whose
        // redirect has no caster parameter of its own.
        this.torvotor$caster = entity;
    }

    /** Redirect {@code level.addFreshEntity(beam)} → {@code TravelopticsAqua.spawnSynced(level, beam, caster, LIGHTNING)}. */
    @Redirect(
            method = "spawnDeathLaserBeamEntity",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"
            )
    )
    private boolean torvotor$syncBeam(Level level, Entity spawned) {
        // Null only if spawnDeathLaserBeamEntity runs before any onCast on this instance.
        if (this.torvotor$caster != null) {
            return TravelopticsAqua.spawnSynced(level, spawned, this.torvotor$caster, RecolorSchool.LIGHTNING);
        }
        // No caster captured: plain spawn.
        return level.addFreshEntity(spawned);
    }

    /**
     * Wrap each effect added in {@code applyCasterEffects}: record it for
     * the receiver with the caster and the LIGHTNING school, then add it.
     */
    @Redirect(
            method = "applyCasterEffects",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(Lnet/minecraft/world/effect/MobEffectInstance;)Z"
            )
    )
    private boolean torvotor$recordEffects(LivingEntity receiver, MobEffectInstance instance, LivingEntity caster) {
        // The effect is recorded before it is added, so the tracker already knows the effect's
        // school and caster when the add goes through; the add result is returned unchanged.
        TravelopticsEffectHueTracker.recordEffect(receiver, caster, RecolorSchool.LIGHTNING, instance.getEffect().value());
        return receiver.addEffect(instance);
    }
}
