// Stand-in for Cataclysm (not shipped with the mod): Flame_Strike_Entity, an effect entity (shape only).
package com.github.L_Ender.cataclysm.entity.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Flame_Strike_Entity extends Entity {
    public Flame_Strike_Entity(EntityType<? extends Flame_Strike_Entity> type, Level level) {
        super(type, level);
    }
}
