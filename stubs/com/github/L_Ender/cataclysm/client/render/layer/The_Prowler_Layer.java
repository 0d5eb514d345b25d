// Stand-in for Cataclysm (not shipped with the mod): The_Prowler_Layer, a glow layer drawn over a model (shape only).
package com.github.L_Ender.cataclysm.client.render.layer;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.The_Prowler_Entity;

import net.minecraft.resources.ResourceLocation;

public class The_Prowler_Layer {
    public ResourceLocation getTextureLocation(The_Prowler_Entity entity) {
        // Null here; the real layer returns a texture.
        return null;
    }
}
