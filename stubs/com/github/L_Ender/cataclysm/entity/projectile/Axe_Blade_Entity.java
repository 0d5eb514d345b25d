// Stand-in for Cataclysm (not shipped with the mod): Axe_Blade_Entity, a projectile (shape only).
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Axe_Blade_Entity extends Projectile {
    public Axe_Blade_Entity(EntityType<? extends Axe_Blade_Entity> type, Level level) {
        super(type, level);
    }
}
