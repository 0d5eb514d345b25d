// Stand-in for Cataclysm (not shipped with the mod): Amethyst_Cluster_Projectile_Entity, a projectile (shape only).
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Amethyst_Cluster_Projectile_Entity extends Projectile {
    public Amethyst_Cluster_Projectile_Entity(EntityType<? extends Amethyst_Cluster_Projectile_Entity> type, Level level) {
        super(type, level);
    }

    public void handleEntityEvent(byte b) {
    }
}
