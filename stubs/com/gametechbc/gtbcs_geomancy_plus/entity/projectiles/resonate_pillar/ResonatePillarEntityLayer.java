// Stand-in for Geomancy Plus (not shipped with the mod): ResonatePillarEntityLayer, the pillar's emissive render layer.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonate_pillar;

import net.minecraft.resources.ResourceLocation;

public class ResonatePillarEntityLayer {
    public static final ResourceLocation RESONATE_EMISSIVE_TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "gtbcs_geomancy_plus", "textures/models/entity/resonate_pillar/resonate_pillar_layer_resonate.png");

    public ResourceLocation getEmissiveTexture(ResonatePillarEntity animatable) {
        return null;
    }
}
