// Stand-in for Geomancy Plus (not shipped with the mod): SeismicRideEntityModel, the seismic ride's model.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.seismic_ride;

import net.minecraft.resources.ResourceLocation;

public class SeismicRideEntityModel {
    public ResourceLocation getTextureResource(SeismicRideEntity animatable) {
        return null;
    }
}
