// Stand-in for Cataclysm (not shipped with the mod): Storm_Serpent_Entity, a projectile (shape only).
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Storm_Serpent_Entity extends Projectile {
    public Storm_Serpent_Entity(EntityType<? extends Storm_Serpent_Entity> type, Level level) {
        super(type, level);
    }
}
