// Stand-in for Alex's Caves (not shipped with the mod): VesperRenderer, the renderer of an entity (shape only).
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.VesperEntity;

import net.minecraft.resources.ResourceLocation;

public class VesperRenderer {
    public ResourceLocation getTextureLocation(VesperEntity entity) {
        return null;
    }
}
