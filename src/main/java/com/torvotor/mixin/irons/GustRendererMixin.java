/*
 * Overrides Gust's texture on the client. The collider's UUID is mapped to its caster through
 * EntityCasterRegistry, and that caster's evocation hue picks the texture variant.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.gust.GustCollider;
import io.redspace.ironsspellbooks.entity.spells.gust.GustRenderer;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Swaps Gust's texture for a recolored variant keyed by the caster's chosen evocation hue.
 */
@Mixin(GustRenderer.class)
public abstract class GustRendererMixin {

    /**
     * Runs at RETURN and always replaces the vanilla location. What an unset hue maps to is left
     * to TorvoTorTextures.GUST.at.
     */
    @Inject(method = "getTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(GustCollider entity,
                                             CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.EVOCATION);
        cir.setReturnValue(TorvoTorTextures.GUST.at(hue));
    }
}
