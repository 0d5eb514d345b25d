/*
 * Replaces the shield texture that the Ignited Revenant layer reads while rendering with a copy
 * recolored for the entity being drawn.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.layer.Revenant_Layer;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ignited_Revenant_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the Ignited Revenant's shield overlay by the entity's hue: the
 * static {@code REVENANT_SHIELD} texture read in {@code render} is swapped for
 * a recolored one.
 */
@Mixin(value = Revenant_Layer.class, remap = false)
public abstract class RevenantShieldLayerMixin {

    @Shadow
    @Final
    private static ResourceLocation REVENANT_SHIELD;

    /**
     * A FIELD redirect replaces reads of REVENANT_SHIELD inside this render overload. The trailing
     * parameters mirror render's signature, so the rendered entity reaches the handler. The
     * handler's own read of the shadowed field is not redirected, because the handler is not
     * inside render.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILcom/github/L_Ender/cataclysm/entity/AnimationMonster/BossMonsters/Ignited_Revenant_Entity;FFFFFF)V",
            at = @At(value = "FIELD",
                    target = "Lcom/github/L_Ender/cataclysm/client/render/layer/Revenant_Layer;REVENANT_SHIELD:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorShield(PoseStack poseStack, MultiBufferSource bufferSource,
                                                         int packedLight, Ignited_Revenant_Entity entity,
                                                         float limbSwing, float limbSwingAmount, float partialTicks,
                                                         float ageInTicks, float netHeadYaw, float headPitch) {
        // See TravelopticsAquaClient.recolorTextureLegacy.
        return TravelopticsAquaClient.recolorTextureLegacy(REVENANT_SHIELD, entity);
    }
}
