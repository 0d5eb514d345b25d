/*
 * Intercepts each MagicManager.spawnParticles call in JetSteamEffect.applyEffectTick and reissues
 * it with the particle options replaced by a version tinted by the affected entity's hue.
 * Position, spread, count, speed and force pass through unchanged.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.effects.JetSteamEffect;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Recolours the particles {@link JetSteamEffect} spawns each tick by the affected entity's hue. */
@Mixin(value = JetSteamEffect.class, remap = false)
public abstract class JetSteamEffectMixin {

  /**
   * After the call's own arguments, the handler receives applyEffectTick's parameters (entity,
   * amplifier), which is how the affected entity is reached. No ordinal is set, so every matching
   * call in the method is redirected.
   */
  @Redirect(method = "applyEffectTick",
      at = @At(value = "INVOKE",
          target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles("
              + "Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDID"
              + "DDDZ)V"))
  private void torvotor$recolorJet(Level level, ParticleOptions part, double x, double y, double z,
      int count, double dx, double dy, double dz, double speed, boolean force,
      LivingEntity entity, int amplifier) {
    // Uses the single-argument hueOf overload, whereas LavaBombSpellMixin also passes a
    // RecolorSchool.
    MagicManager.spawnParticles(level, TravelopticsAqua.substitute(part, TravelopticsAqua.hueOf(entity)),
        x, y, z, count, dx, dy, dz, speed, force);
  }
}
