// Stand-in for Alex's Caves (not shipped with the mod): TremorsaurusRenderer, the renderer of an entity (shape only).
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.TremorsaurusEntity;

import net.minecraft.resources.ResourceLocation;

public class TremorsaurusRenderer {
    public ResourceLocation getTextureLocation(TremorsaurusEntity entity) {
        return null;
    }
}
