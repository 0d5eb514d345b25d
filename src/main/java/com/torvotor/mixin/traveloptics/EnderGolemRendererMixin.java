/*
 * Runs after Ender_Golem_Renderer.getTextureLocation has chosen its texture and, for summoned
 * golems only, replaces that result with a recolored copy of it. Whatever texture the renderer
 * picked stays the base.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedEnderGolem;
import com.github.L_Ender.cataclysm.client.render.entity.Ender_Golem_Renderer;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ender_Golem_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the body texture of Traveloptics' summoned Ender Golem at render time; other Ender Golems
 * keep their texture.
 */
@Mixin(value = Ender_Golem_Renderer.class, remap = false)
public abstract class EnderGolemRendererMixin {

    /**
     * Injecting at RETURN with cancellable set lets setReturnValue override the location the
     * method was about to return.
     */
    @Inject(
            method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/AnimationMonster/BossMonsters/Ender_Golem_Entity;)"
                    + "Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorTexture(Ender_Golem_Entity golem,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // Only summoned golems are recolored.
        if (!((Object) golem instanceof SummonedEnderGolem)) {
            // Leaving cir untouched keeps the renderer's own texture.
            return;
        }
        // The golem being rendered is the key for the legacy recolor of the original result.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureLegacy(cir.getReturnValue(), golem));
    }
}
