// Stand-in for Cataclysm (not shipped with the mod): Void_Vortex_Entity, an effect entity (shape only).
package com.github.L_Ender.cataclysm.entity.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Void_Vortex_Entity extends Entity {
    public Void_Vortex_Entity(EntityType<? extends Void_Vortex_Entity> type, Level level) {
        super(type, level);
    }
}
