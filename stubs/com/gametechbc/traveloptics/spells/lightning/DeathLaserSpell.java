// Stand-in for Traveloptics (not shipped with the mod): DeathLaserSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.lightning;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class DeathLaserSpell {
    public void applyCasterEffects(LivingEntity caster) {
    }

    /**
     * Does nothing in this stub, unlike the real spell's cast.
     */
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
    }

    public void spawnDeathLaserBeamEntity() {
    }
}
