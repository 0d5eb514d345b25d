/*
 * Publishes the Lightning hue for the Lightning Lance charge texture. At the head of handleRender,
 * the spell ID is checked. Only for the lance is the entity's hue looked up and written to a
 * static field, which keeps that value after the call for the texture recolor to read.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.render.ChargeSpellLayer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * When the charge layer renders the Lightning Lance spell, stores the entity's chosen Lightning
 * hue in {@link TorvoTorTextures#currentLightningLanceHue} for the texture recolor to use.
 */
@Mixin(ChargeSpellLayer.class)
public class ChargeSpellLayerMixin {

    @Inject(method = "handleRender", at = @At("HEAD"))
    private static void torvotor$stashLanceHue(PoseStack poseStack, MultiBufferSource bufferSource,
                                                    int packedLight, LivingEntity entity,
                                                    String spellId, boolean offhand, CallbackInfo ci) {
        // Other spells return early and leave the static hue at its previous value.
        if (!spellId.equals(SpellRegistry.LIGHTNING_LANCE_SPELL.get().getSpellId())) {
            return;
        }
        float hue = RecolorClientState.chosenHue(entity.getUUID(), RecolorSchool.LIGHTNING);
        // The field is static and global, so the most recent lance render sets the value for all.
        TorvoTorTextures.currentLightningLanceHue = hue;
    }
}
