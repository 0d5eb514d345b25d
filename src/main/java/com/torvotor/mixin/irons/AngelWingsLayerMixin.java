/*
 * Replaces the texture returned by AngelWingsLayer.getAngelWingsTexture with the ANGEL_WINGS
 * variant at the wearer's holy hue.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.render.AngelWingsLayer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolor Angel Wings (Holy): wing texture by the entity's holy hue.
 */
@Mixin(AngelWingsLayer.class)
public abstract class AngelWingsLayerMixin {

    /**
     * The hue is keyed by the wearing entity's own UUID, with no caster lookup. The value set at
     * RETURN discards the original texture.
     */
    @Inject(method = "getAngelWingsTexture", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(LivingEntity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = RecolorClientState.chosenHue(entity.getUUID(), RecolorSchool.HOLY);
        cir.setReturnValue(TorvoTorTextures.ANGEL_WINGS.at(hue));
    }
}
