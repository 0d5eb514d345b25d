/*
 * Replaces the texture that SummonedSwordModel returns with a variant shifted to the Ender hue of
 * the caster, which is found through the sword entity's UUID in EntityCasterRegistry.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.summoned_weapons.SummonedSwordModel;
import io.redspace.ironsspellbooks.entity.spells.summoned_weapons.SummonedWeaponEntity;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Tints Summoned Sword's texture via {@link TorvoTorTextures#SUMMONED_SWORD}.
 */
@Mixin(SummonedSwordModel.class)
public abstract class SummonedSwordModelMixin {

    /**
     * Runs at RETURN and overrides the result on every call, so the base texture is never used.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(
            SummonedWeaponEntity animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        // Uses the ENDER school, as the rapier mixin does, so both summoned weapons of one caster
        // share one hue.
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ENDER);
        cir.setReturnValue(TorvoTorTextures.SUMMONED_SWORD.at(hue));
    }
}
