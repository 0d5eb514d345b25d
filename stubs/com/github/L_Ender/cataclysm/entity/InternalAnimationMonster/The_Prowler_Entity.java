// Stand-in for Cataclysm (not shipped with the mod): The_Prowler_Entity, a creature (shape only).
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class The_Prowler_Entity extends PathfinderMob {
    public The_Prowler_Entity(EntityType<? extends The_Prowler_Entity> type, Level level) {
        super(type, level);
    }
}
