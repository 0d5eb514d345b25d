/*
 * Replaces the Shadow Reaver model's texture with one frame of a recolored body animation, picked
 * by the caster's Shadow hue and the entity's tick count. The caster comes from the client
 * registry lookup of the reaver's UUID.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Shadow.ShadowReaver.ShadowReaver;
import net.hazen.hazennstuff.Entity.Spells.Shadow.ShadowReaver.ShadowReaverModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Retextures the Shadow Reaver's body animation frames with its caster's chosen Shadow hue. */
@Mixin(ShadowReaverModel.class)
public abstract class ShadowReaverModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ShadowReaver animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.SHADOW);
        // Six frames cycle one per tick, so tickCount 13 selects frame 13 % 6 = 1 and tickCount 18
        // wraps to frame 0.
        int frame = animatable.tickCount % 6;
        cir.setReturnValue(TorvoTorTextures.SHADOW_REAVER_BODY.at(hue, frame));
    }
}
