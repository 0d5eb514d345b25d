// Stand-in for Traveloptics (not shipped with the mod): SummonedTremorsaurus, a creature a Traveloptics spell summons (shape only).
package com.gametechbc.traveloptics.entity.summons;

import com.github.alexmodguy.alexscaves.server.entity.living.TremorsaurusEntity;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SummonedTremorsaurus extends TremorsaurusEntity implements IMagicSummon {
    public SummonedTremorsaurus(EntityType<? extends SummonedTremorsaurus> type, Level level) {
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
