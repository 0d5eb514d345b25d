// Stand-in for Cataclysm (not shipped with the mod): Wadjet_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Wadjet_Entity;

import net.minecraft.resources.ResourceLocation;

public class Wadjet_Renderer {
    /**
     * Null here, unlike Cataclysm's renderer.
     */
    public ResourceLocation getTextureLocation(Wadjet_Entity entity) {
        return null;
    }
}
