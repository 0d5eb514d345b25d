/*
 * Replaces the texture that SummonedRapierModel returns for a summoned weapon with a hue-shifted
 * variant, so each rapier is drawn in its caster's chosen Ender hue. The caster is resolved on the
 * client from the weapon's own UUID through EntityCasterRegistry, and RecolorClientState then
 * supplies the hue for that caster.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.summoned_weapons.SummonedRapierModel;
import io.redspace.ironsspellbooks.entity.spells.summoned_weapons.SummonedWeaponEntity;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Tints Summoned Rapier's texture via TorvoTorTextures.SUMMONED_RAPIER, using the Ender hue
 * chosen by the player who summoned it.
 */
@Mixin(SummonedRapierModel.class)
public abstract class SummonedRapierModelMixin {

    /**
     * Runs at RETURN and calls setReturnValue unconditionally, so the texture computed by the base
     * method is always discarded.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(
            SummonedWeaponEntity animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // The lookup key is the weapon entity's UUID, not the player's; the registry maps it to
        // the casting entity.
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ENDER);
        cir.setReturnValue(TorvoTorTextures.SUMMONED_RAPIER.at(hue));
    }
}
