// Stand-in for Traveloptics (not shipped with the mod): FlamesRebornEffect, a mob effect (shape only).
package com.gametechbc.traveloptics.effects.flames_reborn;

import net.minecraft.world.entity.LivingEntity;

public class FlamesRebornEffect {
    public void applyEffectTick(LivingEntity holder, int amplifier) {
    }
}
