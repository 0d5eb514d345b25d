/*
 * Replaces the wisp model's texture with the WISP_MODEL variant for the holy hue of the caster
 * that the client registry maps to this wisp.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.wisp.WispEntity;
import io.redspace.ironsspellbooks.entity.spells.wisp.WispModel;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WispModel.class)
public abstract class WispModelMixin {
	/**
	 * At RETURN, the original texture is computed and then discarded. Cancellable is needed for
	 * setReturnValue.
	 */
	@Inject(
			method = "getTextureResource",
			at = @At("RETURN"),
			cancellable = true
	)
	private void torvotor$recolorTexture(WispEntity object, CallbackInfoReturnable<ResourceLocation> cir) {
		// The caster is looked up by the wisp's own UUID, the key that WispSpellMixin sends in its
		// sync packet.
		UUID casterId = EntityCasterRegistry.get(object.getUUID());
		float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.HOLY);
		// Every return is overridden, so the model always uses a hue-indexed texture.
		cir.setReturnValue(TorvoTorTextures.WISP_MODEL.at(hue));
	}
}
