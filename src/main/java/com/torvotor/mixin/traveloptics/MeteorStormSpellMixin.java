package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.SphereParticleManager;
import com.gametechbc.traveloptics.spells.fire.MeteorStormSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsEffectHueTracker;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors {@link MeteorStormSpell}'s cast particles by the caster's FIRE hue:
 *
 * <ul>
 *   <li>{@code onCast} — the {@code MagicManager.spawnParticles} call and the
 *       {@link SphereParticleManager#spawnParticles} call.</li>
 *   <li>{@code onCast} — the {@code addEffect} effect application is recorded via
 *       {@link TravelopticsEffectHueTracker#recordEffect} before it is applied.</li>
 * </ul>
 */
@Mixin(value = MeteorStormSpell.class,
       remap = false)
public abstract class MeteorStormSpellMixin {

    /**
     * The trailing parameters mirror onCast's signature (level, spell level, caster, cast source,
     * magic data). The first Level is the call's argument and the unused one is onCast's.
     */
    @Redirect(method = "onCast",
        at = @At(value = "INVOKE",
                 target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                        + "spawnParticles(Lnet/minecraft/world/level/Level;"
                        + "Lnet/minecraft/core/particles/ParticleOptions;"
                        + "DDDIDDDDZ)V"))
    private void torvotor$recolorCast(
            net.minecraft.world.level.Level level,
            net.minecraft.core.particles.ParticleOptions options,
            double x, double y, double z, int count,
            double dx, double dy, double dz, double speed, boolean force,
            net.minecraft.world.level.Level unused, int spellLevel,
            LivingEntity caster, CastSource castSource, MagicData magicData) {
        io.redspace.ironsspellbooks.capabilities.magic.MagicManager.spawnParticles(
                level,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.hueOf(caster, RecolorSchool.FIRE)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * This redirects the SphereParticleManager call in onCast. Only the options are substituted;
     * the entity, count, direction and parameter are forwarded unchanged.
     */
    @Redirect(method = "onCast",
        at = @At(value = "INVOKE",
                 target = "Lcom/gametechbc/traveloptics/api/particle/SphereParticleManager;"
                        + "spawnParticles(Lnet/minecraft/world/level/Level;"
                        + "Lnet/minecraft/world/entity/Entity;"
                        + "ILnet/minecraft/core/particles/ParticleOptions;"
                        + "Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;D)V"))
    private void torvotor$recolorCastSphere(
            net.minecraft.world.level.Level level,
            net.minecraft.world.entity.Entity around, int count,
            net.minecraft.core.particles.ParticleOptions options,
            com.gametechbc.traveloptics.api.particle.ParticleDirection direction,
            double parameter,
            net.minecraft.world.level.Level unused, int spellLevel,
            LivingEntity caster, CastSource castSource, MagicData magicData) {
        SphereParticleManager.spawnParticles(level, around, count,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.hueOf(caster, RecolorSchool.FIRE)),
                direction, parameter);
    }

 /**
  * The effect is recorded with the tracker before addEffect applies it, so the hue is already known
  * when the effect starts acting on the entity.
  */
 @Redirect(method = "onCast",
        at = @At(value = "INVOKE",
                 target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(Lnet/minecraft/world/effect/MobEffectInstance;)Z"))
    private boolean torvotor$recordStorm(
            LivingEntity entity, MobEffectInstance inst,
            net.minecraft.world.level.Level unused, int spellLevel,
            LivingEntity caster, CastSource castSource, MagicData magicData) {
        // getEffect supplies the effect type that is recorded along with the target, the caster and
        // the FIRE school.
        TravelopticsEffectHueTracker.recordEffect(entity, caster,
                RecolorSchool.FIRE, inst.getEffect().value());
        // The original add-effect result is returned, so onCast's handling of it is unchanged.
        return entity.addEffect(inst);
    }
}
