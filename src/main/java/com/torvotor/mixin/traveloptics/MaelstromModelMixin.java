/*
 * Post-processes MaelstromModel.getTextureResource: at each return it takes the location the
 * original method chose and replaces it with TravelopticsAquaClient.recolorTexture's result for
 * that location and entity.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.maelstrom.MaelstromEntity;
import com.gametechbc.traveloptics.entity.projectiles.maelstrom.MaelstromModel;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Maelstrom's texture to the entity's hue.
 */
@Mixin(value = MaelstromModel.class, remap = false)
public abstract class MaelstromModelMixin {

   /**
    * setReturnValue needs cancellable set to true. Injecting at RETURN means the original texture
    * has already been chosen when the handler runs.
    */
   @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/entity/projectiles/maelstrom/MaelstromEntity;)Lnet/minecraft/resources/ResourceLocation;",
           at = @At("RETURN"), cancellable = true)
   private void torvotor$recolorTexture(MaelstromEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
      // Using getReturnValue as the base means the recolor follows whatever texture the model
      // picked.
      cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
   }
}
