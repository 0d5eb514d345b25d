// Stand-in for Traveloptics (not shipped with the mod): NullflareSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.holy;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class NullflareSpell {
    public void lambda$onCast$1(LivingEntity caster, float radius, int duration, boolean isCrouching, Level l2, int spellLevel, Entity target) {
    }

    /**
     * Does nothing in this stub, unlike the real spell's cast.
     */
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
    }
}
