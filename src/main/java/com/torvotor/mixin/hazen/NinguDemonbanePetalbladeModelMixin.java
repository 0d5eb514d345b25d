/*
 * Replaces the Petalblade projectile's rendered texture with one looked up by hue, discarding the
 * texture the original method returned. The hue comes from the caster linked to this projectile's
 * UUID in the client-side registry, under the Lightning school.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Lightning.DazzlingObliteration.NinguDemonbanePetalblade;
import net.hazen.hazennstuff.Entity.Spells.Lightning.DazzlingObliteration.NinguDemonbanePetalbladeModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Recolors the Ningu's Demonbane Petalblade projectile model to the caster's chosen Lightning-school hue. */
@Mixin(NinguDemonbanePetalbladeModel.class)
public abstract class NinguDemonbanePetalbladeModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(NinguDemonbanePetalblade animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The registry is keyed by the projectile's own UUID, and whatever it returns goes to
        // chosenHue unchecked.
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(
                casterId, RecolorSchool.LIGHTNING);
        // Unlike the frame-based After Slash ladder, this texture takes only the hue.
        cir.setReturnValue(TorvoTorTextures.PETALBLADE.at(hue));
    }
}
