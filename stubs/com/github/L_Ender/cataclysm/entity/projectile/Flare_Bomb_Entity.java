// Stand-in for Cataclysm (not shipped with the mod): Flare_Bomb_Entity, a projectile (shape only).
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Flare_Bomb_Entity extends Projectile {
    public Flare_Bomb_Entity(EntityType<? extends Flare_Bomb_Entity> type, Level level) {
        super(type, level);
    }
}
