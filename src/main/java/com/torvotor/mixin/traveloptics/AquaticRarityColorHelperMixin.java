package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.util.AquaticRarityColorHelper;
import com.torvotor.HueColor;
import com.torvotor.traveloptics.TravelopticsNameColors;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Replaces the hue of the {@code 0x57ACDD} (5745885) colour constant in
 * {@code AquaticRarityColorHelper.createSeaWaveGradient} with the hue from
 * {@link TravelopticsNameColors#gradientHue}. If that hue is NaN the constant is returned unchanged.
 */
@Mixin(value = AquaticRarityColorHelper.class, remap = false)
public abstract class AquaticRarityColorHelperMixin {

    /**
     * Matches the int literal 5745885 by value, so every use of it inside createSeaWaveGradient is
     * changed, not only the gradient end.
     */
    @ModifyConstant(method = "createSeaWaveGradient", constant = @Constant(intValue = 5745885))
    private static int torvotor$seaEnd(int original) {
        // Read on each call, so a change to the hue takes effect at the next gradient built.
        float hue = TravelopticsNameColors.gradientHue();
        if (Float.isNaN(hue)) {
            return original;
        }
        // Only the hue changes; the constant's own saturation and brightness are kept.
        return HueColor.replaceHue(original, hue);
    }
}
