// Stand-in for Traveloptics (not shipped with the mod): GalenaShatterSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.lightning;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Declares eight methods for casting, cast ticks and the spawn helpers, all with empty bodies, so
 * nothing happens when they run.
 */
public class GalenaShatterSpell {
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
    }

    public void onServerCastTick(Level world, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
    }

    public void spawnChargingLightning() {
    }

    public void spawnDischargeParticles() {
    }

    public void spawnExpandingLightning() {
    }

    public void spawnMainBlastwave() {
    }

    public void spawnRandomMagnetParticles() {
    }

    public void spawnReverseBlastwaveParticles() {
    }
}
