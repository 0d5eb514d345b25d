/*
 * Substitutes the Shadow Dagger model's texture with the Shadow Dagger texture recolored to its
 * caster's Shadow hue, ignoring the texture the original method picked.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Shadow.ShadowDagger.ShadowDagger;
import net.hazen.hazennstuff.Entity.Spells.Shadow.ShadowDagger.ShadowDaggerModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Retextures the Shadow Dagger with its caster's chosen Shadow hue. */
@Mixin(ShadowDaggerModel.class)
public abstract class ShadowDaggerModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ShadowDagger animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The registry maps the dagger entity's UUID to its caster's UUID; that caster ID then
        // selects the chosen Shadow hue from client state.
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.SHADOW);
        cir.setReturnValue(TorvoTorTextures.SHADOW_DAGGER_MODEL.at(hue));
    }
}
