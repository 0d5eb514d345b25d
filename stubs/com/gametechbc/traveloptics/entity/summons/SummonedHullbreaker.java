// Stand-in for Traveloptics (not shipped with the mod): SummonedHullbreaker, a creature a Traveloptics spell summons (shape only).
package com.gametechbc.traveloptics.entity.summons;

import com.github.alexmodguy.alexscaves.server.entity.living.HullbreakerEntity;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SummonedHullbreaker extends HullbreakerEntity implements IMagicSummon {
    public SummonedHullbreaker(EntityType<? extends SummonedHullbreaker> type, Level level) {
        super(type, level);
    }

    public void onUnSummon() {
    }

    @Override
    public Entity getSummoner() {
        // Null here; the real summon can return its caster.
        return null;
    }
}
