// Stand-in for Alex's Caves (not shipped with the mod): VallumraptorRenderer, the renderer of an entity (shape only).
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.VallumraptorEntity;

import net.minecraft.resources.ResourceLocation;

public class VallumraptorRenderer {
    public ResourceLocation getTextureLocation(VallumraptorEntity entity) {
        return null;
    }
}
