// Stand-in for Traveloptics (not shipped with the mod): SupermassiveBlackHoleEntity, an effect entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.supernova.supermassive_black_hole;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SupermassiveBlackHoleEntity extends Entity {
    public SupermassiveBlackHoleEntity(EntityType<? extends SupermassiveBlackHoleEntity> type, Level level) {
        super(type, level);
    }

    public void createJet() {
    }
}
