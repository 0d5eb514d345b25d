// Stand-in for Geomancy Plus (not shipped with the mod): ResonatePillarEntityRenderer, the pillar's renderer.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonate_pillar;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ResonatePillarEntityRenderer {
    public ResonatePillarEntityRenderer(EntityRendererProvider.Context context) {
    }
}
