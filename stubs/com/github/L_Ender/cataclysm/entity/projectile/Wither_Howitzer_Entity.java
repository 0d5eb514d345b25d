// Stand-in for Cataclysm (not shipped with the mod): Wither_Howitzer_Entity, a projectile (shape only).
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Wither_Howitzer_Entity extends Projectile {
    public Wither_Howitzer_Entity(EntityType<? extends Wither_Howitzer_Entity> type, Level level) {
        super(type, level);
    }
}
