/*
 * Hooks the visual renderer's texture lookup at return and replaces the result with
 * TravelopticsAquaClient.recolorTexture of that location and the visual entity.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.gyro_slash.GyroSlashVisual;
import com.gametechbc.traveloptics.entity.projectiles.gyro_slash.GyroSlashVisualRenderer;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Recolors the GyroSlashVisual's texture so it takes the slash hue.
@Mixin(value = GyroSlashVisualRenderer.class, remap = false)
public abstract class GyroSlashVisualRendererMixin {

    /**
     * cancellable = true is required for setReturnValue to replace the result. The original
     * location is read from cir before being swapped, so the renderer's own texture choice is what
     * gets recolored.
     */
    @Inject(method = "getTextureLocation(Lcom/gametechbc/traveloptics/entity/projectiles/gyro_slash/"
                 + "GyroSlashVisual;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(GyroSlashVisual animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), animatable));
    }
}
