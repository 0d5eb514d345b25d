/*
 * Recolours the Void Tome model's texture per entity by passing the location getTextureResource
 * returns, plus the animatable, to recolorTextureLegacy.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.mobs.void_tome.VoidTomeEntity;
import com.gametechbc.traveloptics.entity.mobs.void_tome.VoidTomeModel;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Targets TravelOptics' {@link VoidTomeModel} to change texture resource.
 */
@Mixin(value = VoidTomeModel.class, remap = false)
public abstract class VoidTomeModelMixin {

    /**
     * Fires at each return of getTextureResource; cancellable lets setReturnValue override the
     * model's texture, using the same recolorTextureLegacy call as the emissive layer mixin.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/entity/mobs/void_tome/VoidTomeEntity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(VoidTomeEntity animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // Entity texture: recoloured per entity.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureLegacy(cir.getReturnValue(), animatable));
    }
}
