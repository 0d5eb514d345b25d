// Stand-in for Geomancy Plus (not shipped with the mod): SolarStormSpell, a holy spell calling a storm of sunstrikes.
package com.gametechbc.gtbcs_geomancy_plus.spells.holy;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SolarStormSpell {
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
    }
}
