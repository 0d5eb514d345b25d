// Stand-in for Cataclysm (not shipped with the mod): Wave_Entity, an effect entity (shape only).
package com.github.L_Ender.cataclysm.entity.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Wave_Entity extends Entity {
    public Wave_Entity(EntityType<? extends Wave_Entity> type, Level level) {
        super(type, level);
    }
}
