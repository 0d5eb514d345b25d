// Stand-in for Cataclysm (not shipped with the mod): Wither_Smoke_Effect_Entity, an effect entity (shape only).
package com.github.L_Ender.cataclysm.entity.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Wither_Smoke_Effect_Entity extends Entity {
    public Wither_Smoke_Effect_Entity(EntityType<? extends Wither_Smoke_Effect_Entity> type, Level level) {
        super(type, level);
    }

    public void tick() {
    }
}
