/*
 * Swaps the Aptrgangr renderer's texture for a hue-rotated copy when the entity is a summon. The
 * hook runs after the original method has picked its texture. That texture and the entity go to
 * the client recolour helper, and its result becomes the new return value.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedAptrgangr;
import com.github.L_Ender.cataclysm.client.render.entity.Aptrgangr_Renderer;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Draugar.Aptrgangr_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hue-shifts the texture of a summoned Aptrgangr (see {@link SummonedAptrgangr}) on the way out of
 * {@link Aptrgangr_Renderer#getTextureLocation}, via {@link TravelopticsAquaClient#recolorTextureCoolRotate}.
 */
@Mixin(value = Aptrgangr_Renderer.class, remap = false)
public abstract class AptrgangrRendererMixin {

    /**
     * Injecting at RETURN means `cir.getReturnValue()` holds the texture the renderer would
     * otherwise use. Any texture choice made by the original method is kept as the input.
     */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/InternalAnimationMonster/Draugar/Aptrgangr_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Aptrgangr_Entity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        if (!(entity instanceof SummonedAptrgangr)) {
            return;                                    // only summoned Aptrgangrs are recoloured
        }
        // The original texture is the input to `recolorTextureCoolRotate`, so whatever it returns
        // replaces it for this call only.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureCoolRotate(cir.getReturnValue(), entity));
    }
}
