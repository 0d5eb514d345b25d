// Stand-in for Cataclysm (not shipped with the mod): Kobolediator_Entity, a creature (shape only).
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Kobolediator_Entity extends PathfinderMob {
    public Kobolediator_Entity(EntityType<? extends Kobolediator_Entity> type, Level level) {
        super(type, level);
    }
}
