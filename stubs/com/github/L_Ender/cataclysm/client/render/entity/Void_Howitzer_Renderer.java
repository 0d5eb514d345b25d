// Stand-in for Cataclysm (not shipped with the mod): Void_Howitzer_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.projectile.Void_Howitzer_Entity;

import net.minecraft.resources.ResourceLocation;

public class Void_Howitzer_Renderer {
    /**
     * Null here, unlike Cataclysm's renderer.
     */
    public ResourceLocation getTextureLocation(Void_Howitzer_Entity entity) {
        return null;
    }
}
