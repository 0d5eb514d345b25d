// Stand-in for Cataclysm (not shipped with the mod): Water_Spear_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.projectile.Water_Spear_Entity;

import net.minecraft.resources.ResourceLocation;

public class Water_Spear_Renderer {
    /**
     * Null here, unlike Cataclysm's renderer.
     */
    public ResourceLocation getTextureLocation(Water_Spear_Entity entity) {
        return null;
    }
}
