/*
 * Applies two redirects inside LavaBombSpell.onCast. Each MagicManager.spawnParticles call is
 * reissued with particles substituted for the caster's hue, resolved with the fire school. The
 * level.addFreshEntity call that spawns the bomb goes through TravelopticsAqua.spawnSynced with
 * the caster and the fire school instead.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.fire.LavaBombSpell;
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

/** Recolours Lava Bomb's cast particles and spawns the bomb projectile with the caster's hue synced. */
@Mixin(value = LavaBombSpell.class, remap = false)
public abstract class LavaBombSpellMixin {

  /**
   * The trailing handler parameters (level2, spellLevel, entity, castSource, magicData) are
   * onCast's own arguments appended by the redirect; entity is the caster whose hue is used.
   */
  @Redirect(method = "onCast",
      at = @At(value = "INVOKE",
          target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles("
              + "Lnet/minecraft/world/level/Level;"
              + "Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
  private void torvotor$recolorCast(Level level, ParticleOptions part, double x, double y,
      double z, int count, double dx, double dy, double dz, double speed, boolean force,
      Level level2, int spellLevel, LivingEntity entity, CastSource castSource, MagicData magicData) {
    // Only the particle options change; coordinates, count, spread, speed and force pass through.
    MagicManager.spawnParticles(level, TravelopticsAqua.substitute(part,
        TravelopticsAqua.hueOf(entity, RecolorSchool.FIRE)), x, y, z, count, dx, dy, dz, speed, force);
  }

  /**
   * No ordinal is set, so every addFreshEntity call in onCast is routed through spawnSynced.
   */
  @Redirect(method = "onCast",
      at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
  private boolean torvotor$syncBomb(Level level, Entity bomb, Level level2, int spellLevel,
      LivingEntity entity, CastSource castSource, MagicData magicData) {
    // spawnSynced's boolean stands in for addFreshEntity's result at the call site in onCast.
    return TravelopticsAqua.spawnSynced(level, bomb, entity, RecolorSchool.FIRE);
  }
}
