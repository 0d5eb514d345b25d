// Stand-in for Cataclysm (not shipped with the mod): Ignited_Berserker_Entity, a creature (shape only).
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Ignited_Berserker_Entity extends PathfinderMob {
    public Ignited_Berserker_Entity(EntityType<? extends Ignited_Berserker_Entity> type, Level level) {
        super(type, level);
    }
}
