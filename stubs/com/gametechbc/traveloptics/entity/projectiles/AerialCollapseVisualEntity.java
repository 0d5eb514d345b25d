// Stand-in for Traveloptics (not shipped with the mod): AerialCollapseVisualEntity, an effect entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AerialCollapseVisualEntity extends Entity {
    public AerialCollapseVisualEntity(EntityType<? extends AerialCollapseVisualEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Runs none of Minecraft's Entity tick here.
     */
    public void tick() {
    }
}
