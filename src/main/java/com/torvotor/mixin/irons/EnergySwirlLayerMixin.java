/*
 * Recolours the charge and evasion swirl overlays drawn on players. The render head stores the
 * player in an instance field. The texture passed to getRenderType is then swapped for a per-hue
 * texture: the lightning hue for the charge texture and the ender hue for the evasion texture. Any
 * other texture passes through unchanged.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.render.EnergySwirlLayer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EnergySwirlLayer.Vanilla.class)
public abstract class EnergySwirlLayerMixin {

    /**
     * Set at the head of each render and never cleared, so the field keeps a reference to the last
     * rendered player between calls.
     */
    @Unique private Player torvotor$entity;

    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$captureEntity(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                                             Player livingEntity, float limbSwing, float limbSwingAmount,
                                             float partialTicks, float ageInTicks, float netHeadYaw,
                                             float headPitch, CallbackInfo ci) {
        this.torvotor$entity = livingEntity;
    }

    @ModifyArg(method = "render",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/render/EnergySwirlLayer;getRenderType(Lnet/minecraft/resources/ResourceLocation;F)Lnet/minecraft/client/renderer/RenderType;"),
            index = 0)
    private ResourceLocation torvotor$recolorSwirl(ResourceLocation original) {
        // The field is null only if no render has run yet, in which case the texture is left as
        // is.
        if (torvotor$entity == null) {
            return original;
        }
        // Matching uses equals on ResourceLocation, so only exact namespace and path matches are
        // recoloured.
        if (original.equals(EnergySwirlLayer.CHARGE_TEXTURE)) {
            float hue = RecolorClientState.chosenHue(torvotor$entity.getUUID(), RecolorSchool.LIGHTNING);
            return TorvoTorTextures.CHARGED.at(hue);
        }
        // The checks run in order, and the first match decides the texture.
        if (original.equals(EnergySwirlLayer.EVASION_TEXTURE)) {
            float hue = RecolorClientState.chosenHue(torvotor$entity.getUUID(), RecolorSchool.ENDER);
            return TorvoTorTextures.EVASION.at(hue);
        }
        return original;
    }
}
