// Stand-in for Geomancy Plus (not shipped with the mod): ResonatePillarEntityModel, the pillar's model.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonate_pillar;

import net.minecraft.resources.ResourceLocation;

public class ResonatePillarEntityModel {
    public ResourceLocation getTextureResource(ResonatePillarEntity animatable) {
        return null;
    }
}
