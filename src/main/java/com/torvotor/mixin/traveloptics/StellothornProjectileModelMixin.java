/*
 * Hooks the return of the projectile model's texture lookup, so each location the model hands back
 * goes through a hue recolor before it is used. The hue is read on the client from the entity
 * being drawn. The recolor helper gets the model's own choice of texture, that hue, and a mode
 * that picks which tones it remaps.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.stellothorn_projectile.StellothornProjectileEntity;
import com.gametechbc.traveloptics.entity.projectiles.stellothorn_projectile.StellothornProjectileModel;
import com.torvotor.client.HueTextureMode;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Remaps the stellothorn projectile texture to the projectile's hue, keeping endstone tones out of the remap.
@Mixin(value = StellothornProjectileModel.class, remap = false)
public abstract class StellothornProjectileModelMixin {

    /**
     * Injecting at RETURN lets the model pick its texture first. cancellable = true is required,
     * or setReturnValue could not replace that choice.
     */
    @Inject(
            method = "getTextureResource(Lcom/gametechbc/traveloptics/entity/projectiles/stellothorn_projectile/StellothornProjectileEntity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true
    )
    private void torvotor$recolorTexture(StellothornProjectileEntity entity,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = TravelopticsAqua.clientHueOf(entity);
        // The model's original return value is the input, so a texture the model switches on its
        // own still gets recolored rather than overridden.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue,
                HueTextureMode.RAMP_EXCLUDE_ENDSTONE));
    }
}
