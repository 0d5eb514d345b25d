// Stand-in for Geomancy Plus (not shipped with the mod): ResonatorEntityModel, the resonator's model.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonator;

import net.minecraft.resources.ResourceLocation;

public class ResonatorEntityModel {
    public ResourceLocation getTextureResource(ResonatorEntity animatable) {
        return null;
    }
}
