package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedHullbreaker;
import com.github.alexmodguy.alexscaves.client.render.entity.HullbreakerRenderer;
import com.github.alexmodguy.alexscaves.server.entity.living.HullbreakerEntity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hullbreaker — body texture recolor.
 *
 * <p>The shared renderer also draws natural Hullbreakers, so only {@link SummonedHullbreaker}
 * instances get their returned texture swapped via
 * {@link TravelopticsAquaClient#recolorTextureLegacy}.
 */
@Mixin(value = HullbreakerRenderer.class, remap = false)
public abstract class HullbreakerRendererMixin {

    /**
     * Runs at every return of the texture getter, after the renderer has picked its texture, so
     * the swap starts from whatever the original chose.
     */
    @Inject(method = "getTextureLocation(Lcom/github/alexmodguy/alexscaves/server/entity/living/HullbreakerEntity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(HullbreakerEntity entity,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // Natural Hullbreakers share this renderer and must keep their own texture; returning
        // without setting a value leaves the original result.
        if (!((Object) entity instanceof SummonedHullbreaker)) return;
        // The entity passed is the one being drawn, which supplies the hue.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureLegacy(
                cir.getReturnValue(), entity));
    }
}
