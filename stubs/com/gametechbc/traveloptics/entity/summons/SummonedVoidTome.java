// Stand-in for Traveloptics (not shipped with the mod): SummonedVoidTome, a creature a Traveloptics spell summons (shape only).
package com.gametechbc.traveloptics.entity.summons;

import com.gametechbc.traveloptics.entity.mobs.void_tome.VoidTomeEntity;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SummonedVoidTome extends VoidTomeEntity implements IMagicSummon {
    public SummonedVoidTome(EntityType<? extends SummonedVoidTome> type, Level level) {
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
