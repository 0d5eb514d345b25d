// Stand-in for Geomancy Plus (not shipped with the mod): CryingObsidianClusterEntityModel, the cluster's model.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.crying_obsidian_cluster;

import net.minecraft.resources.ResourceLocation;

public class CryingObsidianClusterEntityModel {
    public ResourceLocation getTextureResource(CryingObsidianClusterEntity animatable) {
        // Null here; the real model returns a texture.
        return null;
    }
}
