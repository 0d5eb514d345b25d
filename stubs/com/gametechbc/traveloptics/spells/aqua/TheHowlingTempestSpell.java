// Stand-in for Traveloptics (not shipped with the mod): TheHowlingTempestSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.aqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class TheHowlingTempestSpell {
    public void onServerCastTick(Level world, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
    }

    public void spawnChargingLightning() {
    }

    public void spawnCircleLightning(Level _workingLevel, LivingEntity caster, Vec3 _pos, double _radius, float _speedEmission) {
    }

    public void spawnRainClouds(Level _workingLevel, LivingEntity caster, Vec3 _pos, double _radius, float _speedEmission, int _rainTickDuration, int _changeModels) {
    }

    public void spawnStormBuildupEffects(Level _workingLevel, LivingEntity caster, Vec3 _pos, double _radius, float _speedEmission, int _circumference) {
    }

    public void spawnStormSpear(Level _workingLevel, LivingEntity caster, double _x, double _y, double _z, int _spellLevel, LivingEntity _targetEntity, Vec3 _fallbackVector) {
    }
}
