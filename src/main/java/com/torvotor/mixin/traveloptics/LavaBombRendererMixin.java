/*
 * Recolours the lava bomb projectile's texture per entity by replacing the location
 * Lava_Bomb_Renderer.getTextureLocation returns with one from
 * TravelopticsAquaClient.recolorTexture.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Lava_Bomb_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Lava_Bomb_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Recolours the lava bomb texture per entity. */
@Mixin(value = Lava_Bomb_Renderer.class, remap = false)
public abstract class LavaBombRendererMixin {

  @Inject(method = "getTextureLocation("
      + "Lcom/github/L_Ender/cataclysm/entity/projectile/Lava_Bomb_Entity;"
      + ")Lnet/minecraft/resources/ResourceLocation;",
      at = @At("RETURN"), cancellable = true)
  private void torvotor$recolorTexture(Lava_Bomb_Entity entity,
      CallbackInfoReturnable<ResourceLocation> cir) {
    // The bomb entity is passed so the recolour can follow that entity; LavaBombSpellMixin spawns
    // it through spawnSynced with the fire school.
    cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
  }
}
