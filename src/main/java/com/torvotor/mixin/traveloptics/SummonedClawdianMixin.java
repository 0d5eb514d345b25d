/*
 * Redirects the particle spawn in onUnSummon, so its options pass through a hue substitution. The
 * hue comes from whoever summoned this entity rather than from the entity itself. All other
 * arguments reach MagicManager unchanged.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedClawdian;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

// Tints the dismissal burst with the summoner's hue.
@Mixin(value = SummonedClawdian.class, remap = false)
public abstract class SummonedClawdianMixin {

    /**
     * No ordinal narrows the target, so every MagicManager.spawnParticles call in onUnSummon is
     * caught.
     */
    @Redirect(
            method = "onUnSummon",
            at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorUnsummon(Level level, ParticleOptions options, double x, double y, double z,
                                               int count, double dx, double dy, double dz, double speed,
                                               boolean force) {
        // The summoner is read through IMagicSummon. If it is null or not a LivingEntity, the
        // instanceof test fails and the hue is NaN, which substitute receives as is.
        float hue = ((IMagicSummon) this).getSummoner() instanceof LivingEntity caster
                ? TravelopticsAqua.hueOf(caster) : Float.NaN;
        // Only the options are replaced; the burst keeps its original position, count, spread and
        // speed.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, hue), x, y, z, count, dx, dy, dz, speed, force);
    }
}
