// Stand-in for Traveloptics (not shipped with the mod): SummonedDraugr, a creature a Traveloptics spell summons (shape only).
package com.gametechbc.traveloptics.entity.summons;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class SummonedDraugr extends PathfinderMob implements IMagicSummon {
    public SummonedDraugr(EntityType<? extends SummonedDraugr> type, Level level) {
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
