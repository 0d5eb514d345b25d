/*
 * Recolours the texture the Infernal Devastator item model resolves. After the original
 * getTextureResource returns, the injector takes that location and swaps in a hue-shifted one
 * derived from the fire school's hue, so the original texture choice is kept and only transformed.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.infernal_devastator.InfernalDevastatorModel;
import com.gametechbc.traveloptics.item.bossweapon.infernal_devastator.InfernalDevastatorItem;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Recolours the Infernal Devastator model texture by the fire school's hue. */
@Mixin(value = InfernalDevastatorModel.class, remap = false)
public abstract class InfernalDevastatorModelMixin {

  /**
   * Injected at RETURN and cancellable so setReturnValue can replace the location the original
   * method already computed. The animatable argument is never consulted, so every item instance
   * gets the same hue.
   */
  @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/infernal_devastator/InfernalDevastatorItem;)Lnet/minecraft/resources/ResourceLocation;",
      at = @At("RETURN"), cancellable = true)
  private void torvotor$recolorTexture(InfernalDevastatorItem animatable,
      CallbackInfoReturnable<ResourceLocation> cir) {
    float hue = TravelopticsWeapons.hueFor(RecolorSchool.FIRE);
    // RED_MASK matches the mode and school that InfernalDevastatorRendererMixin gives its emissive
    // layer.
    cir.setReturnValue(
        TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue, HueTextureMode.RED_MASK));
  }
}
