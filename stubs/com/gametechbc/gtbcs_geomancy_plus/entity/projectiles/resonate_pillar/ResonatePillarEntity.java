// Stand-in for Geomancy Plus (not shipped with the mod): ResonatePillarEntity, a spell entity with its summoner.
package com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonate_pillar;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Stores only a caller-set summoner; tick, shockwave and resonance methods do nothing in this
 * stub.
 */
public class ResonatePillarEntity extends Entity implements GeoAnimatable {
    private LivingEntity summoner;

    public ResonatePillarEntity(EntityType<? extends ResonatePillarEntity> type, Level level) {
        super(type, level);
    }

    public LivingEntity getSummoner() {
        return summoner;
    }

    public void setSummoner(LivingEntity summoner) {
        this.summoner = summoner;
    }

    public void tick() {
    }

    public void performOwnShockwave() {
    }

    public void createResonanceEffects() {
    }
}
