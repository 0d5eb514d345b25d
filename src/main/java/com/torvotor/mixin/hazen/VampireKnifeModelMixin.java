/*
 * Gives the Lifesteal Knife projectile a texture tinted to its shooter's BLOOD hue. The
 * projectile's UUID is mapped to the shooter's UUID through EntityCasterRegistry, that shooter's
 * chosen hue is read from RecolorClientState, and the matching TorvoTorTextures entry replaces the
 * model's texture.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Blood.LifestealKnife.LifestealKnifeModel;
import net.hazen.hazennstuff.Entity.Spells.Blood.LifestealKnife.VampireKnife;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lifesteal Knife projectile model ({@code VampireKnife}). The texture is replaced with a
 * hue-shifted one at the caster's chosen BLOOD hue ({@link RecolorClientState#chosenHue}).
 */
@Mixin(LifestealKnifeModel.class)
public abstract class VampireKnifeModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(VampireKnife animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID shooterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(shooterId, RecolorSchool.BLOOD);
        // The original return value is discarded rather than transformed, so the base image comes
        // only from VAMPIRE_KNIFE_PROJECTILE.
        cir.setReturnValue(TorvoTorTextures.VAMPIRE_KNIFE_PROJECTILE.at(hue));
    }
}
