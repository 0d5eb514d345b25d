// Stand-in for Cataclysm (not shipped with the mod): Amethyst_Cluster_Projectile_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.projectile.Amethyst_Cluster_Projectile_Entity;

import net.minecraft.resources.ResourceLocation;

public class Amethyst_Cluster_Projectile_Renderer {
    /**
     * Null here; Cataclysm's renderer returns a texture.
     */
    public ResourceLocation getTextureLocation(Amethyst_Cluster_Projectile_Entity entity) {
        return null;
    }
}
