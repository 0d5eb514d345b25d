// Stand-in for Cataclysm (not shipped with the mod): Wadjet_Entity, a creature (shape only).
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Wadjet_Entity extends PathfinderMob {
    public Wadjet_Entity(EntityType<? extends Wadjet_Entity> type, Level level) {
        super(type, level);
    }
}
