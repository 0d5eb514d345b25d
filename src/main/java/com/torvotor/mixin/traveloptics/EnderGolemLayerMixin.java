/*
 * Redirects the static read of the glow texture constant inside the layer's render method, so each
 * Ender Golem's glow is drawn with a recolored copy instead. The handler captures render's
 * arguments to get the golem being drawn. The base texture comes from EnderGolemLayerAccessor, and
 * TravelopticsAquaClient turns the pair into the texture that is actually bound.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.layer.Ender_Golem_Layer;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ender_Golem_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the Ender Golem's glow layer: the layer's texture constant is swapped for a copy recolored
 * by {@link TravelopticsAquaClient}.
 */
@Mixin(value = Ender_Golem_Layer.class, remap = false)
public abstract class EnderGolemLayerMixin {

    /**
     * Replaces the read of {@code ENDER_GOLEM_LAYER_TEXTURES} inside {@code render(...)} with the
     * recolored texture for this golem.
     */
    @Redirect(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;"
                    + "ILcom/github/L_Ender/cataclysm/entity/AnimationMonster/BossMonsters/Ender_Golem_Entity;"
                    + "FFFFFF)V",
            at = @At(value = "FIELD",
                    target = "Lcom/github/L_Ender/cataclysm/client/render/layer/Ender_Golem_Layer;"
                            + "ENDER_GOLEM_LAYER_TEXTURES:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorGlow(PoseStack poseStack, MultiBufferSource bufferSource,
                                                       int packedLight, Ender_Golem_Entity golem,
                                                       float limbSwing, float limbSwingAmount, float ageInTicks,
                                                       float netHeadYaw, float headPitch, float partialTick) {
        // A static field-read redirect is handed no value, so the constant is fetched through the
        // accessor. Of the captured render arguments, only the golem is used, as the key for the
        // legacy recolor path.
        return TravelopticsAquaClient.recolorTextureLegacy(
                EnderGolemLayerAccessor.torvotor$layerTexture(), golem);
    }
}
