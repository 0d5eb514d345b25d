/*
 * Post-processes SupermassiveBlackHoleModel.getTextureResource: once the original method has
 * chosen a texture, that texture and the entity go to TravelopticsAquaClient.recolorTexture, and
 * its result becomes the method's return value.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.supernova.supermassive_black_hole.SupermassiveBlackHoleEntity;
import com.gametechbc.traveloptics.entity.projectiles.supernova.supermassive_black_hole.SupermassiveBlackHoleModel;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Replaces the black hole model's texture with the recolored texture for the entity.
 */
@Mixin(value = SupermassiveBlackHoleModel.class, remap = false)
public abstract class SupermassiveBlackHoleModelMixin {

    /**
     * Injecting at RETURN runs the handler at each return point, after the original value exists.
     * cancellable = true is what permits setReturnValue to override that value.
     */
    @Inject(
            method = "getTextureResource(Lcom/gametechbc/traveloptics/entity/projectiles/supernova/supermassive_black_hole/SupermassiveBlackHoleEntity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true
    )
    private void torvotor$recolorTexture(
            SupermassiveBlackHoleEntity entity,
            CallbackInfoReturnable<ResourceLocation> cir
    ) {
        // Reading the original return value first means recolorTexture starts from whatever
        // texture the model would have returned for this entity.
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }
}
