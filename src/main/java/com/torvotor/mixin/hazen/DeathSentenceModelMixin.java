/*
 * Swaps the Death Sentence model's texture for one picked by hue. The entity's UUID is looked up
 * in EntityCasterRegistry to get a caster id, that caster's chosen Nature hue is read, and the
 * texture set returns the location for that hue.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Nature.DeathSentence.DeathSentence;
import net.hazen.hazennstuff.Entity.Spells.Nature.DeathSentence.DeathSentenceModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Nature-school Death Sentence — swaps in the body texture for the caster's chosen hue. */
@Mixin(DeathSentenceModel.class)
public abstract class DeathSentenceModelMixin {

    /**
     * The hook runs at each return of getTextureResource. cancellable = true is what lets
     * setReturnValue replace the result. The original location is dropped entirely, not used as a
     * source.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(DeathSentence animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.NATURE);
        cir.setReturnValue(TorvoTorTextures.DEATH_SENTENCE.at(hue));
    }
}
