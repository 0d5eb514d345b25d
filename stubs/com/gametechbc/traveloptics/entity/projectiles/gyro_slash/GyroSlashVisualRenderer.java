// Stand-in for Traveloptics (not shipped with the mod): GyroSlashVisualRenderer, the renderer of an entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.gyro_slash;

import net.minecraft.resources.ResourceLocation;

public class GyroSlashVisualRenderer {
    /**
     * Null here; real renderer returns one.
     */
    public ResourceLocation getTextureLocation(GyroSlashVisual animatable) {
        return null;
    }
}
