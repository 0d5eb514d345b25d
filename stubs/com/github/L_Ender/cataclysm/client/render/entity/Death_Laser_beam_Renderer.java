// Stand-in for Cataclysm (not shipped with the mod): Death_Laser_beam_Renderer, the renderer of an entity (shape only).
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.projectile.Death_Laser_Beam_Entity;

import net.minecraft.resources.ResourceLocation;

public class Death_Laser_beam_Renderer {
    /**
     * Null here, unlike Cataclysm's renderer.
     */
    public ResourceLocation getTextureLocation(Death_Laser_Beam_Entity entity) {
        return null;
    }

    public void renderLighting() {
    }
}
