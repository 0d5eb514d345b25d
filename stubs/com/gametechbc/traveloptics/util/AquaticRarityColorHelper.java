// Stand-in for Traveloptics (not shipped with the mod): AquaticRarityColorHelper, the wave gradient of Aquatic rarity names (shape only).
package com.gametechbc.traveloptics.util;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public final class AquaticRarityColorHelper {
    private AquaticRarityColorHelper() {
    }

    public static MutableComponent createSeaWaveGradient(String text) {
        // Returns uncoloured text, unlike the real gradient helper.
        return Component.literal(text);
    }
}
