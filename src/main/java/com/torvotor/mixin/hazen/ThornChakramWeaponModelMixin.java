package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.ThornChakram.ThornChakramItem;
import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.ThornChakram.ThornChakramModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hue-recolors the Thorn Chakram weapon's GeckoLib item model with the Nature
 * school hue: injects at RETURN and asks {@link RuntimeHueTextures} for a
 * ramp-mode hue-shifted variant of whatever texture the model just resolved.
 */
@Mixin(ThornChakramModel.class)
public abstract class ThornChakramWeaponModelMixin {

    /**
     * Shares its target method name with the projectile model mixin but targets the item model
     * class, so the two do not conflict. The resolved texture is shifted in RAMP mode.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ThornChakramItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // Uses the Nature school hue from HazenWeapons, not the holder's choice, so it is the same
        // for every copy of this item.
        float hue = HazenWeapons.hueFor(RecolorSchool.NATURE);
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }
}
