// Stand-in for Cataclysm (not shipped with the mod): Lava_Bomb_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.projectile.Lava_Bomb_Entity;

import net.minecraft.resources.ResourceLocation;

public class Lava_Bomb_Renderer {
    /**
     * Null here, unlike Cataclysm's renderer.
     */
    public ResourceLocation getTextureLocation(Lava_Bomb_Entity entity) {
        return null;
    }
}
