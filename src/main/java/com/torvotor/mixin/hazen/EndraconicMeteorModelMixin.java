/*
 * Swaps the Endraconic Meteor model's texture for one chosen by hue. The meteor's UUID is mapped
 * to a caster id, that caster's chosen Ender hue is read, and the body texture set returns the
 * location for that hue.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Ender.EndraconicMeteor.EndraconicMeteor;
import net.hazen.hazennstuff.Entity.Spells.Ender.EndraconicMeteor.EndraconicMeteorModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Endraconic Meteor — swaps in the body texture for the caster's chosen Ender hue. */
@Mixin(EndraconicMeteorModel.class)
public abstract class EndraconicMeteorModelMixin {

    /**
     * Hooks each return of getTextureResource. cancellable = true lets setReturnValue replace the
     * model's result, which is discarded rather than shifted.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(EndraconicMeteor animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // The lookup uses the meteor entity's UUID, not the model's, so each meteor resolves its
        // own caster.
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ENDER);
        cir.setReturnValue(TorvoTorTextures.ENDRACONIC_METEOR_BODY.at(hue));
    }
}
