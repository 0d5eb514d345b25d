// Stand-in for Cataclysm (not shipped with the mod): Aptrgangr_Entity, a creature (shape only).
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Draugar;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Aptrgangr_Entity extends PathfinderMob {
    public Aptrgangr_Entity(EntityType<? extends Aptrgangr_Entity> type, Level level) {
        super(type, level);
    }
}
