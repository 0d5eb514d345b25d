// Stand-in for Geomancy Plus (not shipped with the mod): ResonatorEntity, a spell entity with its summoner.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class ResonatorEntity extends Entity implements GeoAnimatable {
    private LivingEntity summoner;

    public ResonatorEntity(EntityType<? extends ResonatorEntity> type, Level level) {
        super(type, level);
    }

    public LivingEntity getSummoner() {
        return summoner;
    }

    public void setSummoner(LivingEntity summoner) {
        this.summoner = summoner;
    }

    /**
     * Skips super.tick(), so Entity's baseTick never runs.
     */
    public void tick() {
    }
}
