/*
 * Recolors Blood Howl by its caster's hue in two places: the particles spawned in onCast and the
 * Wither Howitzer projectile it fires. Both go through TravelopticsAqua with the blood school.
 * Particles get their options swapped at spawn time. The projectile is added through spawnSynced
 * so that its color can follow it.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.blood.BloodHowlSpell;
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
 * Each handler's trailing parameters after the redirected call's own arguments mirror the target
 * method's parameters. This is how the handlers reach the caster, so they must stay in that
 * method's exact order.
 */
@Mixin(value = BloodHowlSpell.class, remap = false)
public abstract class BloodHowlSpellMixin {

    // The cast particles are colored by the caster's hue (see TravelopticsAqua#hueOf).
    @Redirect(method = "onCast", at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorCast(Level castLevel, ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force, Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Only the particle options are substituted. The level, position, count, spread, speed and
        // force flag are passed on as received.
        MagicManager.spawnParticles(castLevel, TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.BLOOD)), x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * spawnSynced takes the place of addFreshEntity. Its boolean result is returned to the spell
     * as if the entity had been added directly, so the spell's own handling of the result is
     * unchanged.
     */
    @Redirect(method = "spawnWitherHowitzerProjectile", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncHowitzer(Level spawnLevel, Entity projectile, Level level, LivingEntity caster, int spellLevel) {
        return TravelopticsAqua.spawnSynced(spawnLevel, projectile, caster, RecolorSchool.BLOOD);
    }
}
