// Stand-in for Alex's Caves (not shipped with the mod): HullbreakerRenderer, the renderer of an entity (shape only).
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.HullbreakerEntity;

import net.minecraft.resources.ResourceLocation;

public class HullbreakerRenderer {
    public ResourceLocation getTextureLocation(HullbreakerEntity entity) {
        return null;
    }
}
