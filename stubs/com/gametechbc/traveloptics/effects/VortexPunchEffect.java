// Stand-in for Traveloptics (not shipped with the mod): VortexPunchEffect, a mob effect (shape only).
package com.gametechbc.traveloptics.effects;

import net.minecraft.world.entity.LivingEntity;

public class VortexPunchEffect {
    public void applyEffectTick(LivingEntity entity, int amplifier) {
    }
}
