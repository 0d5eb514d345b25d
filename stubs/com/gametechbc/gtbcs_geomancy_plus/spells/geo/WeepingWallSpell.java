// Stand-in for Geomancy Plus (not shipped with the mod): WeepingWallSpell, a geo spell raising a wall of pillars.
package com.gametechbc.gtbcs_geomancy_plus.spells.geo;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class WeepingWallSpell {
    public void spawnWeepingWall(Level level, LivingEntity caster, int spellLevel) {
    }
}
