package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ignited_Revenant_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Ashen_Breath_Entity;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsEffectHueTracker;

import io.redspace.ironsspellbooks.util.ParticleHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Ashen breath (FIRE) — trail particles and the applied effect.
 *
 * <p>The trail particles spawned in {@code tick} are substituted with the hue from
 * {@link TravelopticsAqua#entityHueOf}; when the caster is an Ignited Revenant, the vanilla
 * flame particle is swapped for {@code ParticleHelper.FIRE} first.
 */
@Mixin(value = Ashen_Breath_Entity.class, remap = false)
public abstract class IgnitedRevenantBreathEntityMixin {

    /**
     * Intercepts every particle spawn in the breath's tick method, not only the flame particles.
     */
    @Redirect(
            method = "tick()V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V")
    )
    private void torvotor$recolorBreathTrail(Level level, ParticleOptions particle,
                                                  double x, double y, double z,
                                                  double xDist, double yDist, double zDist) {
        // The hue comes from the breath entity itself, not from a school lookup on the caster.
        float hue = TravelopticsAqua.entityHueOf((Entity) (Object) this);
        Ashen_Breath_Entity self = (Ashen_Breath_Entity) (Object) this;
        ParticleOptions baseParticle = particle;
        // Only the vanilla flame is swapped, and only when the caster is an Ignited Revenant;
        // other particles and casters keep the particle that was passed in.
        if (particle == ParticleTypes.FLAME && ((Object) self.getCaster()) instanceof Ignited_Revenant_Entity) {
            baseParticle = ParticleHelper.FIRE;
        }
        level.addParticle(TravelopticsAqua.substitute(baseParticle, hue),
                x, y, z, xDist, yDist, zDist);
    }

    // Applies the effect as before, then records it with the breath's tracked caster
    // in TravelopticsEffectHueTracker under the FIRE school.

    @Redirect(
            method = "hitEntities()V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(Lnet/minecraft/world/effect/MobEffectInstance;)Z")
    )
    private boolean torvotor$recolorBreathBlindness(LivingEntity entityHit, MobEffectInstance effectinstance) {
        // The effect is applied first so the game's normal behaviour and return value are kept
        // whatever the tracker does.
        boolean applied = entityHit.addEffect(effectinstance);
        // Uses the caster tracked for the breath entity, which is then handed to the effect
        // tracker as the source.
        LivingEntity source = TravelopticsAqua.trackedCasterEntity((Entity) (Object) this);
        // Records the effect under FIRE even when it did not apply.
        TravelopticsEffectHueTracker.recordEffect(entityHit, source, RecolorSchool.FIRE, effectinstance.getEffect().value());
        return applied;
    }

}
