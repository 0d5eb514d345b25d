/*
 * Before each ThrownSpear render, a channeled spear's caster is looked up by the spear's UUID.
 * That caster's Lightning hue is then written into the static field
 * TorvoTorTextures.currentLightningLanceHue.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.thrown_spear.ThrownSpear;
import io.redspace.ironsspellbooks.entity.spells.thrown_spear.ThrownSpearRenderer;

import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ThrownSpearRenderer.class)
public abstract class ThrownSpearRendererMixin {

    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$stashLanceHue(
            ThrownSpear entity, float entityYaw, float partialTick,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
        // Only channeled spears get the lance hue.
        if (!entity.isChanneled()) {
            // The static hue is left untouched, so it keeps the value from the last channeled
            // spear that was rendered.
            return;
        }
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.LIGHTNING);
        // Global rather than per entity, so the value matches only the spear whose render has just
        // started.
        TorvoTorTextures.currentLightningLanceHue = hue;
    }
}
