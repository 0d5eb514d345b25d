// Stand-in for Mowzie's Mobs (not shipped with the mod): RenderSolarBeam, the solar beam's renderer.
package com.bobmowzie.mowziesmobs.client.render.entity;

import com.bobmowzie.mowziesmobs.server.entity.effects.EntitySolarBeam;

import net.minecraft.resources.ResourceLocation;

public class RenderSolarBeam {
    public ResourceLocation getTextureLocation(EntitySolarBeam entity) {
        // Null here; the real renderer returns the beam texture.
        return null;
    }
}
