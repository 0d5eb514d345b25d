// Stand-in for Traveloptics (not shipped with the mod): TsunamiSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.aqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class TsunamiSpell {
    public void onServerCastTick(Level outerLevel, int spellLevel, LivingEntity caster, MagicData magicData) {
    }

    public void spawnWave(Level outerLevel, Vec3 pos, int spellLevel, LivingEntity caster, Vec3 delta, boolean f) {
    }
}
