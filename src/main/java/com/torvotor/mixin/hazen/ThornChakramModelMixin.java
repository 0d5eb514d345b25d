/*
 * Overrides the Thorn Chakram projectile model's texture with a variant from a prepared texture
 * set, selected by the caster's chosen Nature hue. The caster is resolved from the projectile's
 * UUID through the client-side registry.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Nature.ThornChakram.ThornChakram;
import net.hazen.hazennstuff.Entity.Spells.Nature.ThornChakram.ThornChakramModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Thorn Chakram projectile's texture with the caster's chosen
 * Nature hue, resolved through
 * {@link com.torvotor.render.TorvoTorTextures#THORN_CHAKRAM}.
 */
@Mixin(ThornChakramModel.class)
public abstract class ThornChakramModelMixin {

    /**
     * Runs after the model picks its texture, but that choice is discarded; cancellable is needed
     * so setReturnValue takes effect.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ThornChakram animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        // chosenHue returns a hue without first checking for a custom one, so a texture from the
        // set is substituted on each call.
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.NATURE);
        // Only the hue selects the texture.
        cir.setReturnValue(TorvoTorTextures.THORN_CHAKRAM.at(hue));
    }
}
