// Stand-in for Geomancy Plus (not shipped with the mod): WeepingClusterSpell, a geo spell spawning a weeping cluster.
package com.gametechbc.gtbcs_geomancy_plus.spells.geo;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class WeepingClusterSpell {
    public void spawnWeepingCluster(Level level, LivingEntity caster, int spellLevel) {
    }
}
