// Stand-in for Traveloptics (not shipped with the mod): AerialCollapseHelperEffect, a mob effect (shape only).
package com.gametechbc.traveloptics.effects;

import net.minecraft.world.entity.LivingEntity;

public class AerialCollapseHelperEffect {
    public void applyEffectTick(LivingEntity receiver, int amplifier) {
    }
}
