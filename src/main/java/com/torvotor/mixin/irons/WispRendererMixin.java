/*
 * Gives the renderer's texture lookup the same hue-indexed wisp texture that WispModelMixin gives
 * the model, so both resolve to one location for a given wisp and caster hue.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.wisp.WispEntity;
import io.redspace.ironsspellbooks.entity.spells.wisp.WispRenderer;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Replaces the wisp's texture with the recolored one for the hue of the caster
 * registered for this wisp on the client.
 */
@Mixin(WispRenderer.class)
public abstract class WispRendererMixin {
	/**
	 * At RETURN, the original location is replaced after it is computed. This needs cancellable to
	 * be true.
	 */
	@Inject(
			method = "getTextureLocation",
			at = @At("RETURN"),
			cancellable = true
	)
	private void torvotor$recolorTexture(WispEntity animatable, CallbackInfoReturnable<ResourceLocation> cir) {
		// The key is the wisp's UUID, matching the model hook's lookup.
		UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
		float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.HOLY);
		// The hue picks the texture variant, so wisps of different casters can render with
		// different textures.
		cir.setReturnValue(TorvoTorTextures.WISP_MODEL.at(hue));
	}
}
