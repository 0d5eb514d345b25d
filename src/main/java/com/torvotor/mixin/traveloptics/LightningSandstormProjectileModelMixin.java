/*
 * Recolours the Lightning Sandstorm projectile model textures per entity. After getTextureResource
 * returns, the location is replaced with the one recolorTexture derives from it and the projectile
 * being rendered.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.lightning_sandstorm_projectile.BaseLightningSandstormProjectile;
import com.gametechbc.traveloptics.entity.projectiles.lightning_sandstorm_projectile.LightningSandstormProjectileModel;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Recolours the Lightning Sandstorm projectile model textures per entity. */
@Mixin(value = LightningSandstormProjectileModel.class, remap = false)
public abstract class LightningSandstormProjectileModelMixin {

  /**
   * Cancellable at RETURN so setReturnValue can override the computed location. The animatable
   * parameter is typed as the shared base class and is the projectile whose hue is used.
   */
  @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/entity/projectiles/"
      + "lightning_sandstorm_projectile/BaseLightningSandstormProjectile;)"
      + "Lnet/minecraft/resources/ResourceLocation;",
      at = @At("RETURN"), cancellable = true)
  private void torvotor$recolorTexture(BaseLightningSandstormProjectile animatable,
      CallbackInfoReturnable<ResourceLocation> cir) {
    cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), animatable));
  }
}
