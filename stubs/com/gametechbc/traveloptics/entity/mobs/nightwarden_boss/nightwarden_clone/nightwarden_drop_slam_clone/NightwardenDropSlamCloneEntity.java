// Stand-in for Traveloptics (not shipped with the mod): NightwardenDropSlamCloneEntity, a creature (shape only).
package com.gametechbc.traveloptics.entity.mobs.nightwarden_boss.nightwarden_clone.nightwarden_drop_slam_clone;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class NightwardenDropSlamCloneEntity extends PathfinderMob {
    public NightwardenDropSlamCloneEntity(EntityType<? extends NightwardenDropSlamCloneEntity> type, Level level) {
        super(type, level);
    }

    public void triggerImpactLogic() {
    }
}
