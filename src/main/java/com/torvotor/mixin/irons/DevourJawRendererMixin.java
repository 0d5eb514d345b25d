package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.devour_jaw.DevourJaw;
import io.redspace.ironsspellbooks.entity.spells.devour_jaw.DevourJawRenderer;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Blood recolor of the DevourJaw texture.
 *
 * <p>{@link DevourJawRenderer#getTextureLocation} is made to return the
 * {@link TorvoTorTextures#DEVOUR_JAW} variant at the caster's chosen hue.
 * The jaw's particles are recolored by {@link DevourJawMixin}.
 */
@Mixin(DevourJawRenderer.class)
public abstract class DevourJawRendererMixin {

    @Inject(method = "getTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(DevourJaw entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // Always overrides the original return value with the recolored variant.
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.BLOOD);
        cir.setReturnValue(TorvoTorTextures.DEVOUR_JAW.at(hue));
    }
}
