// Stand-in for Cataclysm (not shipped with the mod): Ender_Golem_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ender_Golem_Entity;

import net.minecraft.resources.ResourceLocation;

public class Ender_Golem_Renderer {
    /**
     * Null here, unlike Cataclysm's renderer.
     */
    public ResourceLocation getTextureLocation(Ender_Golem_Entity golem) {
        return null;
    }
}
