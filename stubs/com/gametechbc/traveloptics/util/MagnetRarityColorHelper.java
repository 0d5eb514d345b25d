// Stand-in for Traveloptics (not shipped with the mod): MagnetRarityColorHelper, the wave gradient of Magnetic rarity names (shape only).
package com.gametechbc.traveloptics.util;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public final class MagnetRarityColorHelper {
    private MagnetRarityColorHelper() {
    }

    public static MutableComponent createWaveGradient(String text) {
        // Returns uncoloured text, unlike the real gradient helper.
        return Component.literal(text);
    }
}
