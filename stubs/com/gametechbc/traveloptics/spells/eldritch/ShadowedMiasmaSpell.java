// Stand-in for Traveloptics (not shipped with the mod): ShadowedMiasmaSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.eldritch;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ShadowedMiasmaSpell {
    public static void lambda$onCast$1(LivingEntity caster, float range, int ignoredInt1, int ignoredInt2, Entity target) {
    }

    /**
     * Does nothing in this stub, unlike the real spell's cast.
     */
    public void onCast(Level outerLevel, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
    }
}
