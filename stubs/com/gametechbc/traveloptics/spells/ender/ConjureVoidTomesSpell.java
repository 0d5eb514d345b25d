// Stand-in for Traveloptics (not shipped with the mod): ConjureVoidTomesSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.ender;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Does nothing in this stub, unlike the real spell's cast.
 */
public class ConjureVoidTomesSpell {
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
    }

    public void onServerCastTick(Level level, int spellLevel, LivingEntity caster, MagicData playerMagicData) {
    }
}
