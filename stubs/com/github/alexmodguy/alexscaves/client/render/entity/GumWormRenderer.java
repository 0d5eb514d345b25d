// Stand-in for Alex's Caves (not shipped with the mod): GumWormRenderer, the renderer of an entity (shape only).
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.GumWormEntity;

import net.minecraft.resources.ResourceLocation;

public class GumWormRenderer {
    public ResourceLocation getTextureLocation(GumWormEntity entity) {
        return null;
    }
}
