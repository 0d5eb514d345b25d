// Stand-in for Traveloptics (not shipped with the mod): AerialCollapseSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.nature;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Every method body is empty except checkPreCastConditions, which always returns a fixed false.
 */
public class AerialCollapseSpell {
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        return false;
    }

    public static void lambda$onCast$1() {
    }

    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
    }

    public void onServerCastTick(Level worldLevel, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
    }
}
