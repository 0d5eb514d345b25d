// Stand-in for Cataclysm (not shipped with the mod): Portal_Abyss_Blast_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Portal_Abyss_Blast_Entity;

import net.minecraft.resources.ResourceLocation;

public class Portal_Abyss_Blast_Renderer {
    /**
     * Null here, unlike Cataclysm's renderer.
     */
    public ResourceLocation getTextureLocation(Portal_Abyss_Blast_Entity entity) {
        return null;
    }
}
