// Stand-in for Traveloptics (not shipped with the mod): SummonedRoyalDraugr, a creature a Traveloptics spell summons (shape only).
package com.gametechbc.traveloptics.entity.summons;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class SummonedRoyalDraugr extends PathfinderMob implements IMagicSummon {
    public SummonedRoyalDraugr(EntityType<? extends SummonedRoyalDraugr> type, Level level) {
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
