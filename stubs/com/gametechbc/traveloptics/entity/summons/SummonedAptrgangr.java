// Stand-in for Traveloptics (not shipped with the mod): SummonedAptrgangr, a creature a Traveloptics spell summons (shape only).
package com.gametechbc.traveloptics.entity.summons;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Draugar.Aptrgangr_Entity;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SummonedAptrgangr extends Aptrgangr_Entity implements IMagicSummon {
    public SummonedAptrgangr(EntityType<? extends SummonedAptrgangr> type, Level level) {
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
