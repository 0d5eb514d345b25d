// Stand-in for Traveloptics (not shipped with the mod): GyroSlashProjectileRenderer, the renderer of an entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.gyro_slash;

import net.minecraft.resources.ResourceLocation;

public class GyroSlashProjectileRenderer {
    public ResourceLocation getTextureLocation(GyroSlashProjectile animatable, int frame) {
        return null;
    }

    /**
     * Null here; the real renderer returns a texture.
     */
    public ResourceLocation getTextureLocation(GyroSlashProjectile animatable) {
        return null;
    }
}
