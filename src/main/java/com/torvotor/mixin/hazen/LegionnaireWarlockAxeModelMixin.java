package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Generic.LegionnaireWarlockAxe.LegionnaireWarlockAxeItem;
import net.hazen.hazennstuff.Item.Weapons.Generic.LegionnaireWarlockAxe.LegionnaireWarlockAxeModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Legionnaire Warlock Axe weapon model to the player's chosen Fire-school hue.
 */
@Mixin(LegionnaireWarlockAxeModel.class)
public abstract class LegionnaireWarlockAxeModelMixin {

    /**
     * Swaps in a recolored variant of the base model texture on the client, using
     * {@link HueTextureMode#RAMP}.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(LegionnaireWarlockAxeItem animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // Fire is the school whose chosen hue drives this axe, so changing the school here moves
        // the axe to a different player setting.
        float hue = HazenWeapons.hueFor(RecolorSchool.FIRE);
        // Plain RAMP mode is used, unlike the Ionic Splitters, so saturated blue pixels in this
        // texture are handled by the default ramp rules.
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
