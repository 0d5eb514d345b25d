// Stand-in for Cataclysm (not shipped with the mod): Lava_Bomb_Entity, a projectile (shape only).
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Lava_Bomb_Entity extends Projectile {
    public Lava_Bomb_Entity(EntityType<? extends Lava_Bomb_Entity> type, Level level) {
        super(type, level);
    }
}
