// Stand-in for Cataclysm (not shipped with the mod): Flame_Strike_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.effect.Flame_Strike_Entity;

import net.minecraft.resources.ResourceLocation;

public class Flame_Strike_Renderer {
    /**
     * Null here, unlike Cataclysm's renderer.
     */
    public ResourceLocation getTextureLocation(Flame_Strike_Entity entity) {
        return null;
    }
}
