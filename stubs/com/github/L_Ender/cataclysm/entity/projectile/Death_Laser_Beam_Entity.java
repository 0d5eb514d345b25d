// Stand-in for Cataclysm (not shipped with the mod): Death_Laser_Beam_Entity, a projectile (shape only).
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Death_Laser_Beam_Entity extends Projectile {
    public Death_Laser_Beam_Entity(EntityType<? extends Death_Laser_Beam_Entity> type, Level level) {
        super(type, level);
    }
}
