/*
 * Recolours three particle paths of the Lightning Sandstorm AoE projectile. Trail particles go
 * through a redirect of Level.addParticle and use clientHueOf. The two impact spawnParticles calls
 * and the chain-bolt spawnParticles call have only their particle argument swapped via ModifyArg
 * and use entityHueOf. Every handler gets the projectile by casting this, since the mixin runs as
 * part of the target class.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.lightning_sandstorm_projectile.LightningSandstormAoeProjectileEntity;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Recolours Lightning Sandstorm AoE's trail dust, impact sparks, and chain-bolt zaps. */
@Mixin(value = LightningSandstormAoeProjectileEntity.class, remap = false)
public abstract class LightningSandstormAoeProjectileEntityMixin {

  /**
   * No ordinal is given, so every addParticle call in spawnLightningTrailParticles is redirected.
   * The call is reissued on the same level with unchanged position and velocity.
   */
  @Redirect(method = "spawnLightningTrailParticles()V",
      at = @At(value = "INVOKE",
          target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;"
              + "DDDDDD)V"))
  private void torvotor$recolorTrail(Level level, ParticleOptions options, double x, double y,
      double z, double vx, double vy, double vz) {
    // The cast goes through Object because the mixin class is not declared as an Entity subtype;
    // at runtime this is the projectile.
    Entity entity = (Entity) (Object) this;
    level.addParticle(TravelopticsAqua.substitute(options, TravelopticsAqua.clientHueOf(entity)),
        x, y, z, vx, vy, vz);
  }

  /**
   * index = 1 selects the ParticleOptions argument of spawnParticles. Ordinal 0 is the first such
   * call in spawnImpactParticles and ordinal 1 the second, and each has its own handler so both
   * are recoloured.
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

  /**
   * Without an ordinal, every spawnParticles call in spawnLightningChainParticles gets its
   * particle argument replaced.
   */
  @ModifyArg(method = "spawnLightningChainParticles(Lnet/minecraft/world/phys/Vec3;"
      + "Ljava/util/List;)V",
      at = @At(value = "INVOKE",
          target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles("
              + "Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;"
              + "DDDIDDDDZ)V"),
      index = 1)
  private ParticleOptions torvotor$recolorChain(ParticleOptions particle) {
    Entity entity = (Entity) (Object) this;
    return TravelopticsAqua.substitute(particle, TravelopticsAqua.entityHueOf(entity));
  }
}
