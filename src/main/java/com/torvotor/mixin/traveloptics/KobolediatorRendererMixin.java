/*
 * Recolours the body texture returned by Kobolediator_Renderer.getTextureLocation, but only for
 * entities that are SummonedKobolediator instances. Any other Kobolediator keeps the original
 * location.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedKobolediator;
import com.github.L_Ender.cataclysm.client.render.entity.Kobolediator_Renderer;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Kobolediator_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Recolours the body texture of summoned Kobolediators only. */
@Mixin(value = Kobolediator_Renderer.class, remap = false)
public abstract class KobolediatorRendererMixin {

  @Inject(method = "getTextureLocation("
      + "Lcom/github/L_Ender/cataclysm/entity/InternalAnimationMonster/Kobolediator_Entity;"
      + ")Lnet/minecraft/resources/ResourceLocation;",
      at = @At("RETURN"), cancellable = true)
  private void torvotor$recolorTexture(Kobolediator_Entity entity,
      CallbackInfoReturnable<ResourceLocation> cir) {
    // Casting to Object first lets the instanceof compile whatever the compiler knows about how
    // the two types relate. Returning early leaves the original return value in place.
    if (!((Object) entity instanceof SummonedKobolediator)) {
      return;
    }
    // Uses the saturated-rotate variant rather than the plain recolorTexture used for the lava
    // bomb and sandstorm projectiles.
    cir.setReturnValue(TravelopticsAquaClient.recolorTextureSaturatedRotate(cir.getReturnValue(), entity));
  }
}
