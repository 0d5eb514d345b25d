/*
 * Post-processes the body texture that ForsakenRenderer.getTextureLocation returns, and passes it
 * to TravelopticsAquaClient.recolorTextureLegacy only for summoned Forsaken.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedForsaken;
import com.github.alexmodguy.alexscaves.client.render.entity.ForsakenRenderer;
import com.github.alexmodguy.alexscaves.server.entity.living.ForsakenEntity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Recolors the body texture of summoned Forsaken by their caster's hue; no-op for other Forsaken.
@Mixin(value = ForsakenRenderer.class, remap = false)
public abstract class ForsakenRendererMixin {

    /**
     * Runs at each return of getTextureLocation. cancellable is required so that setReturnValue
     * can replace the result.
     */
    @Inject(
            method = "getTextureLocation(Lcom/github/alexmodguy/alexscaves/server/entity/living/ForsakenEntity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorTexture(ForsakenEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // Returning without calling setReturnValue leaves the original texture in place.
        if (!((Object) entity instanceof SummonedForsaken)) return;
        // The input is the texture the original method already chose, so the recolor applies on
        // top of whichever variant it picked.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureLegacy(cir.getReturnValue(), entity));
    }
}
