// Stand-in for Traveloptics (not shipped with the mod): SkypiercerSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.aqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SkypiercerSpell {
    public void checkPreCastConditions(Level level, int spellLevel, LivingEntity caster, MagicData playerMagicData) {
    }

    public void onCast(Level outerLevel, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
    }
}
