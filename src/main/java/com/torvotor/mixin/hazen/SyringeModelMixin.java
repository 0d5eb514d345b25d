/*
 * Replaces the Syringe projectile model's texture with a prepared variant for the caster's chosen
 * Radiance hue. The caster is found from the projectile's UUID through the client-side registry.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Radiance.Syringe.Syringe;
import net.hazen.hazennstuff.Entity.Spells.Radiance.Syringe.SyringeModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Syringe spell projectile's texture with the caster's chosen
 * Radiance hue.
 */
@Mixin(SyringeModel.class)
public abstract class SyringeModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Syringe animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The caster comes from the client registry rather than an owner field, because only the
        // entity's UUID is used here.
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.RADIANCE);
        // The model's original return value is ignored; the SYRINGE texture set is picked by hue
        // alone.
        cir.setReturnValue(TorvoTorTextures.SYRINGE.at(hue));
    }
}
