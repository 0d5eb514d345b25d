// Stand-in for Traveloptics (not shipped with the mod): FlareVacuumEffect, a mob effect (shape only).
package com.gametechbc.traveloptics.effects;

import net.minecraft.world.entity.LivingEntity;

public class FlareVacuumEffect {
    public void applyEffectTick(LivingEntity entity, int amplifier) {
    }

    public void spawnFangs(LivingEntity target, double x, double y, double z, double angle, float delay, int warmup, int lifetime) {
    }
}
