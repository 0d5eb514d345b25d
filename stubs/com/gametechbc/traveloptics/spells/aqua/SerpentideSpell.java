// Stand-in for Traveloptics (not shipped with the mod): SerpentideSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.aqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SerpentideSpell {
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
    }

    public void spawnCasterCastCompletionEffects(Level outerLevel, LivingEntity caster) {
    }

    public void spawnCastingBubbles(Level outerLevel, LivingEntity caster) {
    }

    public void spawnCastingRoarParticles(Level outerLevel, LivingEntity caster) {
    }

    public void spawnSerpentCastCompletionEffects(Level outerLevel, Vec3 pos) {
    }
}
