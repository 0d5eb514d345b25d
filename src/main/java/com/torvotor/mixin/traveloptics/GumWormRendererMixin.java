/*
 * Hooks the gum worm renderer's texture lookup. For SummonedGumWorm instances it returns
 * TravelopticsAquaClient.recolorTextureShift of the original result, the fixed base gum_worm.png
 * location and the entity itself.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedGumWorm;
import com.github.alexmodguy.alexscaves.client.render.entity.GumWormRenderer;
import com.github.alexmodguy.alexscaves.server.entity.living.GumWormEntity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Only summoned gum worms are recolored; wild worms keep their texture.
@Mixin(value = GumWormRenderer.class, remap = false)
public abstract class GumWormRendererMixin {
    /**
     * Runs after the original method has returned; a null entity also fails the instanceof test,
     * so the original texture is left in place.
     */
    @Inject(method = "getTextureLocation(Lcom/github/alexmodguy/alexscaves/server/entity/living/GumWormEntity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(GumWormEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        if (!(entity instanceof SummonedGumWorm))
            return;
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureShift(
                cir.getReturnValue(),
                ResourceLocation.fromNamespaceAndPath("alexscaves", "textures/entity/gum_worm.png"),
                entity));
    }
}
