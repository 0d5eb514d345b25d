/*
 * Mixin on Wadjet_Renderer's getTextureLocation that replaces the returned location with
 * TravelopticsAquaClient.recolorTextureSaturatedRotate of the original. It does this only when the
 * entity is a SummonedWadjet and leaves the value from the target method as is otherwise.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedWadjet;
import com.github.L_Ender.cataclysm.client.render.entity.Wadjet_Renderer;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Wadjet_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Wadjet_Renderer.class, remap = false)
public abstract class WadjetRendererMixin {
    /**
     * Injecting at RETURN with cancellable = true lets the handler see the renderer's own choice
     * of texture and optionally replace it.
     */
    @Inject(
        method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/InternalAnimationMonster/Wadjet_Entity;)Lnet/minecraft/resources/ResourceLocation;",
        at = @At("RETURN"),
        cancellable = true)
    private void torvotor$recolorTexture(Wadjet_Entity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // Only the summoned Wadjet is recolored; other Wadjets keep their texture.
        if (!((Object) entity instanceof SummonedWadjet)) return;
        // The entity is passed along with the original location, so the recolored result may
        // depend on which summoned Wadjet is being drawn.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureSaturatedRotate(cir.getReturnValue(), entity));
    }
}
