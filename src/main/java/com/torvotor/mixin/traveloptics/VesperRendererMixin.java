/*
 * Swaps the texture of summoned Vespers for a recolored version. The injection runs at each return
 * of getTextureLocation and lets non-summoned Vespers through untouched. For summoned ones it
 * returns what recolorTextureLegacy makes from the original texture and the entity.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedVesper;
import com.github.alexmodguy.alexscaves.client.render.entity.VesperRenderer;
import com.github.alexmodguy.alexscaves.server.entity.living.VesperEntity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Recolor summoned Vespers — see {@link SummonedVesper},
 *  {@link TravelopticsAquaClient#recolorTextureLegacy}. */
@Mixin(value = VesperRenderer.class, remap = false)
public abstract class VesperRendererMixin {

    @Inject(
        method = "getTextureLocation(Lcom/github/alexmodguy/alexscaves/server/entity/living/VesperEntity;)Lnet/minecraft/resources/ResourceLocation;",
        at = @At("RETURN"),
        cancellable = true
    )
    private void torvotor$recolorTexture(VesperEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // Unlike the Tremorsaurus and Vallumraptor mixins, this uses recolorTextureLegacy rather
        // than the convergence variant. The Object cast lets the type test compile.
        if (!((Object) entity instanceof SummonedVesper)) return;
        cir.setReturnValue(
            TravelopticsAquaClient.recolorTextureLegacy(cir.getReturnValue(), entity)
        );
    }
}
