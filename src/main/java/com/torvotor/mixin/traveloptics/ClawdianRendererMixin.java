/*
 * Recolors the Cataclysm Clawdian's texture, but only for the summoned variant. Wild Clawdians
 * keep the texture the renderer returns.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.summons.SummonedClawdian;
import com.github.L_Ender.cataclysm.client.render.entity.Clawdian_Renderer;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.AcropolisMonsters.Clawdian_Entity;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Clawdian_Renderer.class, remap = false)
public abstract class ClawdianRendererMixin {

    /**
     * The hook runs at RETURN, so the original texture is chosen first and then possibly replaced.
     */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/InternalAnimationMonster/AcropolisMonsters/Clawdian_Entity;)Lnet/minecraft/resources/ResourceLocation;", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(
            Clawdian_Entity entity,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // Casting to Object lets the instanceof check compile whatever the declared relation
        // between the two types. For a non-summoned entity the method returns early and the return
        // value stays as it is.
        if (!((Object) entity instanceof SummonedClawdian)) {
            return;
        }
        // recolorTextureSelective takes the original texture and the entity and returns the
        // texture that will be used.
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureSelective(
                cir.getReturnValue(), entity));
    }
}
