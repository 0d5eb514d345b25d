// Stand-in for Cataclysm (not shipped with the mod): Ancient_Desert_Stele_Entity, a projectile (shape only).
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Ancient_Desert_Stele_Entity extends Projectile {
    public Ancient_Desert_Stele_Entity(EntityType<? extends Ancient_Desert_Stele_Entity> type, Level level) {
        super(type, level);
    }
}
