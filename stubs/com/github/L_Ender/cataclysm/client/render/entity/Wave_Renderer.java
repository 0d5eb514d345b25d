// Stand-in for Cataclysm (not shipped with the mod): Wave_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.effect.Wave_Entity;

import net.minecraft.resources.ResourceLocation;

public class Wave_Renderer {
    /**
     * Null here, unlike Cataclysm's renderer.
     */
    public ResourceLocation getTextureLocation(Wave_Entity entity) {
        return null;
    }
}
