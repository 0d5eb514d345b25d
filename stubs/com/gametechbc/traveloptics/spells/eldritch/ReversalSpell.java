// Stand-in for Traveloptics (not shipped with the mod): ReversalSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.eldritch;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Does nothing here, unlike the real spell.
 */
public class ReversalSpell {
    public void onCast(Level castLevel, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
    }
}
