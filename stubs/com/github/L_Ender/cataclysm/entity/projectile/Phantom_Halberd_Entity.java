// Stand-in for Cataclysm (not shipped with the mod): Phantom_Halberd_Entity, a projectile (shape only).
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Phantom_Halberd_Entity extends Projectile {
    public Phantom_Halberd_Entity(EntityType<? extends Phantom_Halberd_Entity> type, Level level) {
        super(type, level);
    }
}
