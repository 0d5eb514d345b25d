// Stand-in for Geomancy Plus (not shipped with the mod): CryingObsidianClusterEntity, a weeping crystal cluster spell entity.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.crying_obsidian_cluster;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class CryingObsidianClusterEntity extends Entity {
    public CryingObsidianClusterEntity(EntityType<? extends CryingObsidianClusterEntity> type, Level level) {
        super(type, level);
    }

    public LivingEntity getOwner() {
        // Always null in this stub, even with an owner.
        return null;
    }

    public void spawnAmbientParticles() {
    }

    public void explode() {
    }

    public void spawnExplosionParticles() {
    }
}
