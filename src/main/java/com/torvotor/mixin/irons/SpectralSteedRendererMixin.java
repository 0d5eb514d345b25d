/*
 * Swaps the spectral steed's texture for a recolored one. The summoned horse's UUID is mapped to
 * its caster through the client registry, the caster's evocation hue is read, and the
 * SPECTRAL_STEED texture at that hue replaces whatever the renderer returned.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.mobs.SummonedHorse;
import io.redspace.ironsspellbooks.entity.mobs.horse.SpectralSteedRenderer;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SpectralSteedRenderer.class)
public abstract class SpectralSteedRendererMixin {
    /**
     * The full descriptor pins the injection to the SummonedHorse-typed getTextureLocation, so a
     * method with the same name but another signature is not hooked.
     */
    @Inject(method = "getTextureLocation(Lio/redspace/ironsspellbooks/entity/mobs/SummonedHorse;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(
            SummonedHorse animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.EVOCATION);
        cir.setReturnValue(TorvoTorTextures.SPECTRAL_STEED.at(hue));
    }
}
