// Stand-in for Cataclysm (not shipped with the mod): Abyss_Blast_Portal_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Abyss_Blast_Portal_Entity;

import net.minecraft.resources.ResourceLocation;

public class Abyss_Blast_Portal_Renderer {
    /**
     * Null here; Cataclysm's renderer returns a texture.
     */
    public ResourceLocation getTextureLocation(Abyss_Blast_Portal_Entity entity) {
        return null;
    }
}
