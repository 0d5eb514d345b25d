/*
 * Post-processes the Dying Star model's getTextureResource, passing its original result and the
 * entity to TravelopticsAquaClient.recolorTexture and returning that instead.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.supernova.dying_star.DyingStarEntity;
import com.gametechbc.traveloptics.entity.projectiles.supernova.dying_star.DyingStarModel;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Same recolor for the main model texture. */
@Mixin(value = DyingStarModel.class, remap = false)
public abstract class DyingStarModelMixin {

    /**
     * Matches every return in the method; cancellable is required for setReturnValue to be
     * accepted.
     */
    @Inject(
        method = "getTextureResource(Lcom/gametechbc/traveloptics/entity/projectiles/supernova/dying_star/DyingStarEntity;)Lnet/minecraft/resources/ResourceLocation;",
        at = @At("RETURN"),
        cancellable = true
    )
    private void torvotor$recolorTexture(
            DyingStarEntity entity,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // getReturnValue holds what the original code was about to return, and that is used as the
        // base location.
        cir.setReturnValue(
            TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }
}
