// Stand-in for Cataclysm (not shipped with the mod): Ender_Golem_Entity, a creature (shape only).
package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Ender_Golem_Entity extends PathfinderMob {
    public Ender_Golem_Entity(EntityType<? extends Ender_Golem_Entity> type, Level level) {
        super(type, level);
    }
}
