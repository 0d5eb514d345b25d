// Stand-in for Traveloptics (not shipped with the mod): SteleCascadeSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.nature;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Does nothing here, unlike the real spell.
 */
public class SteleCascadeSpell {
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
    }

    public void spawnDesertSteleAtPosition() {
    }
}
