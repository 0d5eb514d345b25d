/*
 * Recolors the puffs of the Blink spell's particle cloud by the caster's hue. The onCast hook runs
 * first and records the caster in TravelopticsAqua. The static cloud redirect has no caster
 * parameter of its own, so it reads that recorded state back. The order depends on a cast having
 * been stashed before the cloud spawns.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.ender.BlinkSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Stashes the caster on cast so the static particleCloud can recolor its puffs by the
// caster's hue.
@Mixin(value = BlinkSpell.class, remap = false)
public abstract class BlinkSpellMixin {

    /**
     * Injecting at HEAD records the caster before any of onCast's own code runs. That way anything
     * it triggers later in the cast can already see the stash.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$stashCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        TravelopticsAqua.stashCaster(caster);
    }

    @Redirect(method = "particleCloud", at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private static void torvotor$recolorCloud(Level cloudLevel, ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean noDelay) {
        // The ender school is passed to stashedHue, which matches the school the other ender
        // spells hand to hueOf. Every argument except the particle options is forwarded unchanged
        // to the original spawnParticles call.
        MagicManager.spawnParticles(cloudLevel, TravelopticsAqua.substitute(options, TravelopticsAqua.stashedHue(RecolorSchool.ENDER)), x, y, z, count, dx, dy, dz, speed, noDelay);
    }
}
