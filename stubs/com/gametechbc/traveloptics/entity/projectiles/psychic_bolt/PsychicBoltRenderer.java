// Stand-in for Traveloptics (not shipped with the mod): PsychicBoltRenderer, the renderer of an entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.psychic_bolt;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.Projectile;

public class PsychicBoltRenderer {
    public ResourceLocation getTextureLocation(Projectile entity) {
        // Null here; the real renderer returns a texture.
        return null;
    }
}
