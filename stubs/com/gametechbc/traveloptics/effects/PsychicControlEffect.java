// Stand-in for Traveloptics (not shipped with the mod): PsychicControlEffect, a mob effect (shape only).
package com.gametechbc.traveloptics.effects;

import net.minecraft.world.entity.LivingEntity;

public class PsychicControlEffect {
    public void applyEffectTick(LivingEntity target, int amplifier) {
    }
}
