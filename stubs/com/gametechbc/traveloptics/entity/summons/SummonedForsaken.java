// Stand-in for Traveloptics (not shipped with the mod): SummonedForsaken, a creature a Traveloptics spell summons (shape only).
package com.gametechbc.traveloptics.entity.summons;

import com.github.alexmodguy.alexscaves.server.entity.living.ForsakenEntity;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SummonedForsaken extends ForsakenEntity implements IMagicSummon {
    public SummonedForsaken(EntityType<? extends SummonedForsaken> type, Level level) {
        super(type, level);
    }

    @Override
    public Entity getSummoner() {
        // Null here; the real summon can return its caster.
        return null;
    }
}
