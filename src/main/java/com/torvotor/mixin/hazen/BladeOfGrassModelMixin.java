/*
 * Replaces the texture location the Blade of Grass model returns with a hue-shifted one, so the
 * sword follows the hue HazenWeapons gives the NATURE school.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.BladeOfGrass.BladeOfGrassItem;
import net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.BladeOfGrass.BladeOfGrassModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** GeoModel for the Blade of Grass, recolored via {@link RuntimeHueTextures}. */
@Mixin(BladeOfGrassModel.class)
public abstract class BladeOfGrassModelMixin {

    /**
     * Runs after the original getTextureResource has chosen its location, so that location is the
     * input to the recolor.
     */
    @Inject(method = "getTextureResource",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(BladeOfGrassItem animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // NATURE is shared with the Blossom of the Enchantress and Bountiful Harvest mixins, so
        // all three get the same hue.
        float hue = HazenWeapons.hueFor(RecolorSchool.NATURE);
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue,
                HueTextureMode.RAMP_EXCLUDE_BROWN));
    }
}
