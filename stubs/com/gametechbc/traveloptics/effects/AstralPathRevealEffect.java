// Stand-in for Traveloptics (not shipped with the mod): AstralPathRevealEffect, a mob effect (shape only).
package com.gametechbc.traveloptics.effects;

import net.minecraft.world.entity.LivingEntity;

public class AstralPathRevealEffect {
    public void applyEffectTick(LivingEntity entity, int amplifier) {
    }
}
