// Stand-in for Traveloptics (not shipped with the mod): SummonedWadjet, a creature a Traveloptics spell summons (shape only).
package com.gametechbc.traveloptics.entity.summons;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Wadjet_Entity;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SummonedWadjet extends Wadjet_Entity implements IMagicSummon {
    public SummonedWadjet(EntityType<? extends SummonedWadjet> type, Level level) {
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
