// Stand-in for Cataclysm (not shipped with the mod): Abyss_Mine_Entity, an effect entity (shape only).
package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Abyss_Mine_Entity extends Entity {
    public Abyss_Mine_Entity(EntityType<? extends Abyss_Mine_Entity> type, Level level) {
        super(type, level);
    }
}
