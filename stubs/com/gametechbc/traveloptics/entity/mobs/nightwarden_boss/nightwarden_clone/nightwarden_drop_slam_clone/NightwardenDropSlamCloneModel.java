// Stand-in for Traveloptics (not shipped with the mod): NightwardenDropSlamCloneModel, the model of an entity (shape only).
package com.gametechbc.traveloptics.entity.mobs.nightwarden_boss.nightwarden_clone.nightwarden_drop_slam_clone;

import net.minecraft.resources.ResourceLocation;

public class NightwardenDropSlamCloneModel {
    /**
     * Null here; the real model returns a texture.
     */
    public ResourceLocation getTextureResource(NightwardenDropSlamCloneEntity entity) {
        return null;
    }
}
