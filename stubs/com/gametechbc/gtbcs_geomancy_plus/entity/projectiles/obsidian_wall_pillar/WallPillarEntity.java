// Stand-in for Geomancy Plus (not shipped with the mod): WallPillarEntity, a pillar of the weeping wall spell.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.obsidian_wall_pillar;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class WallPillarEntity extends Entity {
    public WallPillarEntity(EntityType<? extends WallPillarEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Spawns nothing here, unlike the real entity.
     */
    public void spawnAmbientDripParticles() {
    }
}
