// Stand-in for Geomancy Plus (not shipped with the mod): SummonedUmvuthanaRaptor, a summoned Umvuthana.
package com.gametechbc.gtbcs_geomancy_plus.entity.summons;

import com.bobmowzie.mowziesmobs.server.entity.umvuthana.EntityUmvuthana;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SummonedUmvuthanaRaptor extends EntityUmvuthana {
    public SummonedUmvuthanaRaptor(EntityType<? extends SummonedUmvuthanaRaptor> type, Level level) {
        super(type, level);
    }

    public Entity getSummoner() {
        return null;
    }

    public void onUnSummon() {
    }
}
