/*
 * Recolors Conjure Void Tomes by its caster's hue under the ender school. The changes cover the
 * particles spawned on cast, the void tome entities added on cast, and the orbiting particles
 * spawned on each server cast tick. Particle hooks replace the options and forward everything else
 * unchanged. Entity spawns go through spawnSynced so the hue can reach the tome.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.OrbitingParticleManager;
import com.gametechbc.traveloptics.spells.ender.ConjureVoidTomesSpell;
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
 * Two redirects target onCast but different calls, spawnParticles and addFreshEntity. Their
 * trailing parameter lists repeat onCast's own signature to reach the caster.
 */
@Mixin(value = ConjureVoidTomesSpell.class, remap = false)
public abstract class ConjureVoidTomesSpellMixin {

    /**
     * Count, spread, speed and the force flag are forwarded unchanged. Only the particle options
     * are recolored.
     */
    @Redirect(method = "onCast", at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorCast(Level castLevel, ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force, Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        MagicManager.spawnParticles(castLevel, TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ENDER)), x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * Every addFreshEntity call inside onCast is routed here. If the spell adds more than one
     * tome, each is spawned through spawnSynced, and each result goes back to onCast.
     */
    @Redirect(method = "onCast", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncTome(Level spawnLevel, Entity voidTome, Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        return TravelopticsAqua.spawnSynced(spawnLevel, voidTome, caster, RecolorSchool.ENDER);
    }

    /**
     * The orbit radius, height, direction, clockwise and noDelay arguments are all kept.
     * onServerCastTick has no CastSource, so this handler's trailing parameters stop at the level,
     * spell level, caster and magic data.
     */
    @Redirect(method = "onServerCastTick", at = @At(value = "INVOKE", target = "Lcom/gametechbc/traveloptics/api/particle/OrbitingParticleManager;spawnOrbitingParticle(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/core/particles/ParticleOptions;FDDLcom/gametechbc/traveloptics/api/particle/OrbitingParticleManager$OrbitDirection;ZZ)V"))
    private void torvotor$recolorTick(Entity entity, ParticleOptions options, float count, double radius, double height, OrbitingParticleManager.OrbitDirection direction, boolean clockwise, boolean noDelay, Level level, int spellLevel, LivingEntity caster, MagicData playerMagicData) {
        // The entity the orbit centers on is passed through unchanged. The hue comes from the
        // caster parameter, not from that entity.
        OrbitingParticleManager.spawnOrbitingParticle(entity, TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ENDER)), count, radius, height, direction, clockwise, noDelay);
    }
}
