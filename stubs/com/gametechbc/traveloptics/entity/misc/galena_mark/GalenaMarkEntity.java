// Stand-in for Traveloptics (not shipped with the mod): GalenaMarkEntity, the Galena mark put on a target (shape only).
package com.gametechbc.traveloptics.entity.misc.galena_mark;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GalenaMarkEntity extends Entity {
    public GalenaMarkEntity(EntityType<? extends GalenaMarkEntity> type, Level level) {
        super(type, level);
    }

    public static void applyMarkToEntity(Entity targetA, Entity caster, boolean isAzure, float ailment, float detDamage) {
    }

    public void triggerMagneticBlast() {
    }
}
