/*
 * Replaces the summoned claymore model's texture with one tinted for its caster. The weapon
 * entity's UUID is mapped to a caster UUID through the client registry, that caster's ender hue is
 * read, and the SUMMONED_CLAYMORE texture at that hue is returned.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.summoned_weapons.SummonedClaymoreModel;
import io.redspace.ironsspellbooks.entity.spells.summoned_weapons.SummonedWeaponEntity;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SummonedClaymoreModel.class)
public abstract class SummonedClaymoreModelMixin {
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(SummonedWeaponEntity animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ENDER);
        // Set at RETURN on every call, so the model's own texture is always discarded for the
        // hue-indexed one.
        cir.setReturnValue(TorvoTorTextures.SUMMONED_CLAYMORE.at(hue));
    }
}
