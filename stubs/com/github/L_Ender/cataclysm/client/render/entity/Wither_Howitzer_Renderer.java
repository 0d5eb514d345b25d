// Stand-in for Cataclysm (not shipped with the mod): Wither_Howitzer_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.projectile.Wither_Howitzer_Entity;

import net.minecraft.resources.ResourceLocation;

public class Wither_Howitzer_Renderer {
    public ResourceLocation getTextureLocation(Wither_Howitzer_Entity entity) {
        // Null here; the real renderer returns the entity's texture.
        return null;
    }
}
