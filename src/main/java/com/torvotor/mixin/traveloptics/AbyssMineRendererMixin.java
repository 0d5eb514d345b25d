/*
 * Gives the Abyss Mine a texture recolored for each entity at two points: the location that
 * getTextureLocation returns, and the read of the static ABYSS_MINE_TEXTURE field inside render.
 * Both points call TravelopticsAquaClient.recolorTexture with the entity being drawn. The render
 * redirect has no receiver because the field is static, so it captures render's own arguments to
 * get that entity. It reads the original field value through AbyssMineRendererAccessor.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Abyss_Mine_Renderer;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Abyss_Mine_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Re-tints the Leviathan's Abyss Mine texture through the shared
 * {@code recolorTexture} pipeline, both where {@code getTextureLocation} returns it
 * and where {@code render} reads {@code ABYSS_MINE_TEXTURE} directly.
 *
 * <p>Client-only; targets {@link Abyss_Mine_Renderer} directly (remap=false for
 * Cataclysm).
 */
@Mixin(value = Abyss_Mine_Renderer.class, remap = false)
public abstract class AbyssMineRendererMixin {

    /** Body texture returned by {@code getTextureLocation}. */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/AnimationMonster/"
            + "BossMonsters/The_Leviathan/Abyss_Mine_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Abyss_Mine_Entity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // This runs after the original method has chosen its texture, and that result is the
        // input. cancellable = true is what lets setReturnValue replace the result, so any change
        // to the base location still passes through the recolor.
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }

    /** The texture field read directly inside {@code render}. */
    @Redirect(method = "render(Lcom/github/L_Ender/cataclysm/entity/AnimationMonster/"
            + "BossMonsters/The_Leviathan/Abyss_Mine_Entity;FFLcom/mojang/blaze3d/vertex/"
            + "PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "FIELD", target = "Lcom/github/L_Ender/cataclysm/client/render/"
                    + "entity/Abyss_Mine_Renderer;ABYSS_MINE_TEXTURE:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorRenderTexture(Abyss_Mine_Entity entity, float yaw, float partialTicks,
                                                                PoseStack poseStack,
                                                                MultiBufferSource bufferSource,
                                                                int packedLight) {
        // Of render's captured arguments only the entity is used. The field is read through the
        // accessor, and that read sits in this handler rather than in render, so the redirect does
        // not apply to it again.
        return TravelopticsAquaClient.recolorTexture(AbyssMineRendererAccessor.torvotor$mineTexture(), entity);
    }
}
