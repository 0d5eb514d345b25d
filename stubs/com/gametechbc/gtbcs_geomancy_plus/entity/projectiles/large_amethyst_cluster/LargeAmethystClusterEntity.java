// Stand-in for Geomancy Plus (not shipped with the mod): LargeAmethystClusterEntity, a resonating amethyst cluster spell entity.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.large_amethyst_cluster;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

public class LargeAmethystClusterEntity extends Entity {
    public LargeAmethystClusterEntity(EntityType<? extends LargeAmethystClusterEntity> type, Level level) {
        super(type, level);
    }

    public LivingEntity getOwner() {
        return null;
    }

    public Vector3f getResonanceParticleColor() {
        // Null in this stub, not a colour.
        return null;
    }
}
