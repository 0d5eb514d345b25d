/*
 * Before each Arcane Shackle render, writes the caster's Ender hue into the static
 * TorvoTorTextures.currentChainHue. The field is static and is written at HEAD of every render
 * call, so each shackle overwrites the value left by the one drawn before it.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.ender_chain.ArcaneShackleProjectile;
import io.redspace.ironsspellbooks.entity.spells.ender_chain.ArcaneShackleRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolor Arcane Shackle (Ender): stashes the caster's Ender hue (NaN without
 * a caster) for the chain texture.
 */
@Mixin(ArcaneShackleRenderer.class)
public class ArcaneShackleRendererMixin {

    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$stashHue(ArcaneShackleProjectile entity, float entityYaw,
                                        float partialTick, PoseStack poseStack,
                                        MultiBufferSource bufferSource, int packedLight,
                                        CallbackInfo ci) {
        Entity owner = entity.getOwner();
        LivingEntity caster = owner instanceof LivingEntity le ? le : null;
        // NaN stands for a missing or non-living owner. Because NaN compares unequal to every
        // float, including itself, it can only be detected with Float.isNaN.
        float hue = caster == null ? Float.NaN :
                RecolorClientState.chosenHue(caster.getUUID(), RecolorSchool.ENDER);
        TorvoTorTextures.currentChainHue = hue;
    }
}
