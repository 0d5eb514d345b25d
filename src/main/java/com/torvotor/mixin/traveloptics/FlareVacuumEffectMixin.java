/*
 * Reads back what an earlier record stored in EffectCasterTracker, keyed by the affected entity
 * and by this effect. The recorded hue tints the sphere particles of each effect tick. The
 * recorded caster's UUID decides how fangs from spawnFangs enter the world. Fangs go through
 * TravelopticsAqua.spawnSynced with the caster's fire hue only when that caster resolves to a
 * living entity in a server level. Otherwise they are added exactly as the effect would have added
 * them.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.api.particle.SphereParticleManager;
import com.gametechbc.traveloptics.effects.FlareVacuumEffect;
import com.torvotor.EffectCasterTracker;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the Flare Vacuum effect's particles to the hue recorded for this effect.
 *
 * <p>The caster is read back from the recorded effect data, and the fangs the effect
 * spawns are synced to that caster's fire hue when the caster can still be found.
 */
@Mixin(value = FlareVacuumEffect.class, remap = false)
public abstract class FlareVacuumEffectMixin {

    @Redirect(
            method = "applyEffectTick",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/api/particle/SphereParticleManager;"
                            + "spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;"
                            + "ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;D)V"))
    private void torvotor$recolorSphere(Level level, Entity around, int count, ParticleOptions options,
            ParticleDirection direction, double radius, LivingEntity entity, int amplifier) {
        // The cast through Object lets the mixin treat itself as the MobEffect it is applied to,
        // which is the key the record is looked up under.
        Float recorded = EffectCasterTracker.getRecordedHue(entity, (MobEffect) (Object) this);
        // A null record becomes NaN instead of being unboxed, which would throw a
        // NullPointerException.
        float hue = recorded != null ? recorded : Float.NaN;
        SphereParticleManager.spawnParticles(level, around, count,
                TravelopticsAqua.substitute(options, hue), direction, radius);
    }

    @Redirect(
            method = "spawnFangs(Lnet/minecraft/world/entity/LivingEntity;DDDDFII)V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncFangs(Level level, Entity spawned, LivingEntity target,
            double x, double y, double z, double angle, float delay, int warmup, int lifetime) {
        // The lookup uses target, the entity holding the effect, not the spawned fang.
        UUID casterId = EffectCasterTracker.getRecordedCaster(target, (MobEffect) (Object) this);
        // All three must hold: a recorded UUID, a server level, and a living entity with that UUID
        // present there. A caster no longer in that level makes getEntity return null, fails the
        // instanceof and falls through to the plain spawn.
        if (casterId != null && level instanceof ServerLevel serverLevel
                && serverLevel.getEntity(casterId) instanceof LivingEntity caster) {
            return TravelopticsAqua.spawnSynced(level, spawned, caster, RecolorSchool.FIRE);
        }
        return level.addFreshEntity(spawned);
    }
}
