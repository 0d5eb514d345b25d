// Stand-in for Traveloptics (not shipped with the mod): LavaBombSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.fire;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Does nothing here, unlike the real spell.
 */
public class LavaBombSpell {
    public void onCast(Level level2, int spellLevel, LivingEntity entity, CastSource castSource, MagicData magicData) {
    }
}
