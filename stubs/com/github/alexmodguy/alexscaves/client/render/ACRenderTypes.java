// Stand-in for Alex's Caves (not shipped with the mod): ACRenderTypes, that mod's render types (shape only).
package com.github.alexmodguy.alexscaves.client.render;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class ACRenderTypes {
    public static RenderType getRedGhost(ResourceLocation texture) {
        // Null here; the real method returns a render type.
        return null;
    }
}
