// Stand-in for Cataclysm (not shipped with the mod): Clawdian_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.AcropolisMonsters.Clawdian_Entity;

import net.minecraft.resources.ResourceLocation;

public class Clawdian_Renderer {
    /**
     * Null here, unlike Cataclysm's renderer.
     */
    public ResourceLocation getTextureLocation(Clawdian_Entity entity) {
        return null;
    }
}
