// Stand-in for Traveloptics (not shipped with the mod): ExtinctionSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.fire;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Does nothing here, unlike the real spell.
 */
public class ExtinctionSpell {
    public void onCast(Level l2, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
    }
}
