// Stand-in for Geomancy Plus (not shipped with the mod): SeismicRideEntity, a spell entity with its summoner.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.seismic_ride;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SeismicRideEntity extends Entity {
    private LivingEntity summoner;

    public SeismicRideEntity(EntityType<? extends SeismicRideEntity> type, Level level) {
        super(type, level);
    }

    public LivingEntity getSummoner() {
        return summoner;
    }

    public void setSummoner(LivingEntity summoner) {
        this.summoner = summoner;
    }
}
