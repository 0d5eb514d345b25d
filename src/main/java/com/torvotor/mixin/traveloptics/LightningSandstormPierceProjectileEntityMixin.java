/*
 * Recolours the Lightning Sandstorm Pierce projectile's particles the way the AoE mixin does,
 * without the chain bolts. Trail particles from spawnLightningTrailParticles are reissued through
 * a Level.addParticle redirect using clientHueOf. The first and second spawnParticles calls in
 * spawnImpactParticles get their particle argument swapped via ModifyArg using entityHueOf.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.lightning_sandstorm_projectile.LightningSandstormPierceProjectileEntity;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Recolours Lightning Sandstorm Pierce's trail dust and impact sparks and zaps. */
@Mixin(value = LightningSandstormPierceProjectileEntity.class, remap = false)
public abstract class LightningSandstormPierceProjectileEntityMixin {

  /**
   * Every addParticle call in the trail method is caught. The particle is substituted and the call
   * is reissued on the same level with unchanged coordinates and velocity.
   */
  @Redirect(method = "spawnLightningTrailParticles()V",
      at = @At(value = "INVOKE",
          target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;"
              + "DDDDDD)V"))
  private void torvotor$recolorTrail(Level level, ParticleOptions options, double x, double y,
      double z, double vx, double vy, double vz) {
    // this is cast through Object because the mixin type is not declared as an Entity; at runtime
    // it is the projectile instance.
    Entity entity = (Entity) (Object) this;
    level.addParticle(TravelopticsAqua.substitute(options, TravelopticsAqua.clientHueOf(entity)),
        x, y, z, vx, vy, vz);
  }

  /**
   * Ordinal 0 targets the first spawnParticles call in spawnImpactParticles, and index 1 its
   * ParticleOptions argument.
   */
  @ModifyArg(method = "spawnImpactParticles(Lnet/minecraft/world/phys/Vec3;)V",
      at = @At(value = "INVOKE",
          target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles("
              + "Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;"
              + "DDDIDDDDZ)V",
          ordinal = 0),
      index = 1)
  private ParticleOptions torvotor$recolorImpactSparks(ParticleOptions particle) {
    Entity entity = (Entity) (Object) this;
    return TravelopticsAqua.substitute(particle, TravelopticsAqua.entityHueOf(entity));
  }

  /**
   * A separate handler for ordinal 1 makes sure the second impact call is recoloured too; both
   * read the hue from the projectile itself.
   */
  @ModifyArg(method = "spawnImpactParticles(Lnet/minecraft/world/phys/Vec3;)V",
      at = @At(value = "INVOKE",
          target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles("
              + "Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;"
              + "DDDIDDDDZ)V",
          ordinal = 1),
      index = 1)
  private ParticleOptions torvotor$recolorImpactZap(ParticleOptions particle) {
    Entity entity = (Entity) (Object) this;
    return TravelopticsAqua.substitute(particle, TravelopticsAqua.entityHueOf(entity));
  }
}
