// Stand-in for Traveloptics (not shipped with the mod): ShearOfTheStarsSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.ender;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ShearOfTheStarsSpell {
    public static void dragonSpiritChannelingParticles(LivingEntity caster, double unusedValue) {
    }

    /**
     * Does nothing in this stub, unlike the real spell's cast.
     */
    public void onCast(Level outerLevel, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
    }
}
