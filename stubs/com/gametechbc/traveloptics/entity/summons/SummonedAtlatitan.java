// Stand-in for Traveloptics (not shipped with the mod): SummonedAtlatitan, a creature a Traveloptics spell summons (shape only).
package com.gametechbc.traveloptics.entity.summons;

import com.github.alexmodguy.alexscaves.server.entity.living.AtlatitanEntity;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SummonedAtlatitan extends AtlatitanEntity implements IMagicSummon {
    public SummonedAtlatitan(EntityType<? extends SummonedAtlatitan> type, Level level) {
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
