// Stand-in for Cataclysm (not shipped with the mod): Ignited_Revenant_Entity, a creature (shape only).
package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Ignited_Revenant_Entity extends PathfinderMob {
    public Ignited_Revenant_Entity(EntityType<? extends Ignited_Revenant_Entity> type, Level level) {
        super(type, level);
    }
}
