// Stand-in for Geomancy Plus (not shipped with the mod): SummonedUmvuthanaCrane, a summoned Umvuthana.
package com.gametechbc.gtbcs_geomancy_plus.entity.summons;

import com.bobmowzie.mowziesmobs.server.entity.umvuthana.EntityUmvuthana;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SummonedUmvuthanaCrane extends EntityUmvuthana {
    public SummonedUmvuthanaCrane(EntityType<? extends SummonedUmvuthanaCrane> type, Level level) {
        super(type, level);
    }

    public Entity getSummoner() {
        return null;
    }

    public void onUnSummon() {
    }
}
