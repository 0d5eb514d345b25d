// Stand-in for Traveloptics (not shipped with the mod): ReversalRenderer, the renderer of an entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.reversal;

import net.minecraft.resources.ResourceLocation;

public class ReversalRenderer {
    public ResourceLocation getTextureLocation(ReversalEntity animatable) {
        // Null here; the real renderer returns a texture.
        return null;
    }
}
