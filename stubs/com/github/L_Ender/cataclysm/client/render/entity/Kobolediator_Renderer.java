// Stand-in for Cataclysm (not shipped with the mod): Kobolediator_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Kobolediator_Entity;

import net.minecraft.resources.ResourceLocation;

public class Kobolediator_Renderer {
    /**
     * Null here, unlike Cataclysm's renderer.
     */
    public ResourceLocation getTextureLocation(Kobolediator_Entity entity) {
        return null;
    }
}
