/*
 * Swaps the texture that Cataclysm's portal abyss blast renderer returns for one recolored for the
 * entity being drawn.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Portal_Abyss_Blast_Renderer;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Portal_Abyss_Blast_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Cataclysm's portal abyss blast renderer, with the texture returned by
 * {@code getTextureLocation} swapped for its recolored variant from
 * {@link TravelopticsAquaClient#recolorTexture}.
 */
@Mixin(value = Portal_Abyss_Blast_Renderer.class, remap = false)
public abstract class PortalAbyssBlastRendererMixin {
    /**
     * Runs at each return of getTextureLocation, after the renderer has picked its texture. The
     * pending value and the entity go to recolorTexture, and cancellable = true is what lets
     * setReturnValue replace the result.
     */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/"
            + "AnimationMonster/BossMonsters/The_Leviathan/Portal_Abyss_Blast_Entity;)"
            + "Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Portal_Abyss_Blast_Entity entity,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }
}
