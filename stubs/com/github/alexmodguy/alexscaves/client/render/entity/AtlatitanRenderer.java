// Stand-in for Alex's Caves (not shipped with the mod): AtlatitanRenderer, the renderer of an entity (shape only).
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.AtlatitanEntity;

import net.minecraft.resources.ResourceLocation;

public class AtlatitanRenderer {
    public ResourceLocation getTextureLocation(AtlatitanEntity entity) {
        // Null here; the real renderer returns a texture.
        return null;
    }
}
