/*
 * Recolors the glow layer of Cataclysm's prowler renderer, but only for prowlers that are
 * Traveloptics summons. The injection runs when the layer's texture lookup returns. It hands the
 * texture the layer already chose, together with the entity, to
 * TravelopticsAquaClient.recolorTextureRotate. Any other prowler keeps the texture the layer
 * returned.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedTheProwler;
import com.github.L_Ender.cataclysm.client.render.layer.The_Prowler_Layer;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.The_Prowler_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors The Prowler glow layer texture for summoned prowlers.
 */
@Mixin(value = The_Prowler_Layer.class, remap = false)
public abstract class TheProwlerLayerMixin {

    /**
     * Injecting at RETURN lets the original method run fully, so its result becomes the input to
     * the recolor; cancellable must be true for setReturnValue to be permitted.
     */
    @Inject(
            method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/InternalAnimationMonster/The_Prowler_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorGlow(The_Prowler_Entity entity, CallbackInfoReturnable<net.minecraft.resources.ResourceLocation> cir) {
        // Prowlers that are not SummonedTheProwler return early and keep the original return value
        // untouched.
        if (!((Object) entity instanceof SummonedTheProwler)) return;
        // The entity is passed along with the texture so the recolor can depend on that particular
        // summon.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureRotate(cir.getReturnValue(), entity));
    }
}
