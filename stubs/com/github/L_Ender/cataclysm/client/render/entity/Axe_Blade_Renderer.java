// Stand-in for Cataclysm (not shipped with the mod): Axe_Blade_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.projectile.Axe_Blade_Entity;

import net.minecraft.resources.ResourceLocation;

public class Axe_Blade_Renderer {
    /**
     * Null here, unlike Cataclysm's renderer.
     */
    public ResourceLocation getTextureLocation(Axe_Blade_Entity entity) {
        return null;
    }
}
