// Stand-in for Geomancy Plus (not shipped with the mod): CrystallineConduitSpell, a geo spell spawning crystal clusters.
package com.gametechbc.gtbcs_geomancy_plus.spells.geo;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class CrystallineConduitSpell {
    public void spawnCrystalCluster(Level level, LivingEntity caster, int spellLevel) {
    }
}
