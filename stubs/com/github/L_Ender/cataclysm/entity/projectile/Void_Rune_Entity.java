// Stand-in for Cataclysm (not shipped with the mod): Void_Rune_Entity, a projectile (shape only).
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Void_Rune_Entity extends Projectile {
    public Void_Rune_Entity(EntityType<? extends Void_Rune_Entity> type, Level level) {
        super(type, level);
    }
}
