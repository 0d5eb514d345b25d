// Stand-in for Traveloptics (not shipped with the mod): RainfallSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.aqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class RainfallSpell {
    public void checkPreCastConditions(Level level, int spellLevel, LivingEntity caster, MagicData playerMagicData) {
    }
}
