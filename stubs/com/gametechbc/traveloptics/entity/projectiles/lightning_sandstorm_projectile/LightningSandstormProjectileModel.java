// Stand-in for Traveloptics (not shipped with the mod): LightningSandstormProjectileModel, the model of an entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.lightning_sandstorm_projectile;

import net.minecraft.resources.ResourceLocation;

public class LightningSandstormProjectileModel {
    /**
     * Null here; the real model returns a texture.
     */
    public ResourceLocation getTextureResource(BaseLightningSandstormProjectile animatable) {
        return null;
    }
}
