// Stand-in for Geomancy Plus (not shipped with the mod): ResonatorEntityRenderer, the resonator's renderer.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonator;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ResonatorEntityRenderer {
    public ResonatorEntityRenderer(EntityRendererProvider.Context context) {
    }
}
