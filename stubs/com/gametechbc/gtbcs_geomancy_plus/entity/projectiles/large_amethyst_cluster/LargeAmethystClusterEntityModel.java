// Stand-in for Geomancy Plus (not shipped with the mod): LargeAmethystClusterEntityModel, the amethyst cluster's model.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.large_amethyst_cluster;

import net.minecraft.resources.ResourceLocation;

public class LargeAmethystClusterEntityModel {
    public ResourceLocation getTextureResource(LargeAmethystClusterEntity animatable) {
        // Null here; the real model returns a texture.
        return null;
    }
}
