// Stand-in for Geomancy Plus (not shipped with the mod): SolarChorusSpell, a holy spell summoning a Solaraptor and a Solarcrane.
package com.gametechbc.gtbcs_geomancy_plus.spells.holy;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SolarChorusSpell {
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
    }

    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
    }
}
