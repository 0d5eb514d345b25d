// Stand-in for Cataclysm (not shipped with the mod): Clawdian_Entity, a creature (shape only).
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.AcropolisMonsters;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Clawdian_Entity extends PathfinderMob {
    public Clawdian_Entity(EntityType<? extends Clawdian_Entity> type, Level level) {
        super(type, level);
    }
}
