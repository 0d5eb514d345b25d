// Stand-in for Traveloptics (not shipped with the mod): SummonedVallumraptor, a creature a Traveloptics spell summons (shape only).
package com.gametechbc.traveloptics.entity.summons;

import com.github.alexmodguy.alexscaves.server.entity.living.VallumraptorEntity;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SummonedVallumraptor extends VallumraptorEntity implements IMagicSummon {
    public SummonedVallumraptor(EntityType<? extends SummonedVallumraptor> type, Level level) {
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
