// Stand-in for Geomancy Plus (not shipped with the mod): SolarStormEffect, the effect that strikes sunstrikes around its target.
package com.gametechbc.gtbcs_geomancy_plus.effects;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SolarStormEffect {
    /**
     * Does nothing here, unlike the real effect.
     */
    public void spawnSunstrike(Level level, LivingEntity caster, LivingEntity target, int spellLevel) {
    }
}
