/*
 * Passes the particle bursts and the spawned entity of ExtinctionSpell's onCast through
 * TravelopticsAqua helpers keyed on the caster's hue for RecolorSchool.FIRE. Both redirects reach
 * the caster through onCast's parameters, which Mixin appends after the intercepted call's
 * arguments. Each then makes the call the spell made, with the particle options or the spawn path
 * swapped.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.fire.ExtinctionSpell;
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

@Mixin(value = ExtinctionSpell.class, remap = false)
public abstract class ExtinctionSpellMixin {

    /**
     * Matches every MagicManager.spawnParticles call in onCast. The parameters after force must
     * match onCast's parameter list in order and type.
     */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorCast(Level level, ParticleOptions options,
            double x, double y, double z, int count, double dx, double dy, double dz, double speed,
            boolean force, Level l2, int spellLevel, LivingEntity caster, CastSource castSource,
            MagicData magicData) {
        // The hue is looked up per call, so every burst in one cast asks hueOf afresh;
        // coordinates, counts and speed go through untouched.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.FIRE)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * Routes the entity spawned by the cast through the sync helper so it carries the
     * caster's recolor hue.
     */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncAsteroid(Level level, Entity spawned, Level l2, int spellLevel,
            LivingEntity caster, CastSource castSource, MagicData magicData) {
        // Whatever spawnSynced returns replaces addFreshEntity's result in onCast.
        return TravelopticsAqua.spawnSynced(level, spawned, caster, RecolorSchool.FIRE);
    }
}
