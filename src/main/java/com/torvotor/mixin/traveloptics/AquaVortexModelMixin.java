/*
 * Replaces the model's texture for every Aqua Vortex entity with the client helper's recoloured
 * version. It works by rewriting the return value of `getTextureResource`.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.aqua_vortex.AquaVortexEntity;
import com.gametechbc.traveloptics.entity.projectiles.aqua_vortex.AquaVortexModel;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Recolours the Aqua Vortex model texture (see {@link TravelopticsAquaClient}). */
@Mixin(value = AquaVortexModel.class, remap = false)
public abstract class AquaVortexModelMixin {

    /**
     * At RETURN the original texture is already chosen, so the recolour builds on it instead of
     * picking its own.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/entity/projectiles/aqua_vortex/AquaVortexEntity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(AquaVortexEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // There is no entity-type check here, unlike the Aptrgangr hook, so every entity this
        // model draws passes through the helper.
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }
}
