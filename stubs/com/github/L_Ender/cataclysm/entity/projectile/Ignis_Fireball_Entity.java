// Stand-in for Cataclysm (not shipped with the mod): Ignis_Fireball_Entity, a projectile (shape only).
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Ignis_Fireball_Entity extends Projectile {
    public Ignis_Fireball_Entity(EntityType<? extends Ignis_Fireball_Entity> type, Level level) {
        super(type, level);
    }
}
