// Stand-in for Cataclysm (not shipped with the mod): Aptrgangr_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Draugar.Aptrgangr_Entity;

import net.minecraft.resources.ResourceLocation;

public class Aptrgangr_Renderer {
    /**
     * Null here, unlike Cataclysm's renderer.
     */
    public ResourceLocation getTextureLocation(Aptrgangr_Entity entity) {
        return null;
    }
}
