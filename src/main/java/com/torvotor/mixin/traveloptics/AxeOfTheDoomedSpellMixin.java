/*
 * Ties the Axe of the Doomed spell to the caster's ICE-school hue at three call sites. The entity
 * added in onCast goes through TravelopticsAqua.spawnSynced instead of addFreshEntity. Both the
 * onCast particle burst and the cylinder particles in onServerCastTick are passed through
 * TravelopticsAqua.substitute. Each handler reads the hue with TravelopticsAqua.hueOf at call
 * time, so the mixin keeps no state. To reach the caster, the handlers rely on Mixin appending the
 * target method's own parameters after the redirected call's arguments.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.CylinderParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.spells.ice.AxeOfTheDoomedSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The entity spawned by the Ice-school {@link AxeOfTheDoomedSpell} is synced to the caster's hue, and
 * its cast and tick particles follow the caster's hue.
 */
@Mixin(value = AxeOfTheDoomedSpell.class, remap = false)
public abstract class AxeOfTheDoomedSpellMixin {

    /**
     * onCast receives spawnSynced's boolean where it would have read addFreshEntity's, so its
     * handling of that result stays as it was.
     */
    @Redirect(method = "onCast",
                at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncSummon(Level level, Entity summon, Level l, int spellLevel,
            LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        return TravelopticsAqua.spawnSynced(level, summon, caster, RecolorSchool.ICE);
    }

    /**
     * Like the summon redirect, this handler takes onCast's five parameters after the call's own,
     * and only caster is used, to pick the hue.
     */
    @Redirect(method = "onCast",
                at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorCastParticles(Level level, ParticleOptions particle, double x, double y, double z,
            int count, double dx, double dy, double dz, double speed, boolean force,
            Level l, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(particle, TravelopticsAqua.hueOf(caster, RecolorSchool.ICE)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * onServerCastTick's parameter list differs from onCast's because it has no CastSource. The
     * captured tail here is Level, int, LivingEntity, MagicData, matching that signature.
     */
    @Redirect(method = "onServerCastTick",
                at = @At(value = "INVOKE",
                        target = "Lcom/gametechbc/traveloptics/api/particle/CylinderParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DDD)V"))
    private void torvotor$recolorTick(Level level, Entity entity, int count, ParticleOptions particle,
            ParticleDirection direction, double spreadX, double spreadY, double spreadZ,
            Level l, int spellLevel, LivingEntity caster, MagicData data) {
        // The hue is read again on every tick, so a change to the caster's ICE hue shows up while
        // the spell is still running.
        CylinderParticleManager.spawnParticles(level, entity, count,
                TravelopticsAqua.substitute(particle, TravelopticsAqua.hueOf(caster, RecolorSchool.ICE)),
                direction, spreadX, spreadY, spreadZ);
    }
}
