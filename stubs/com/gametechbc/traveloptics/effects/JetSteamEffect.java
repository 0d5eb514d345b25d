// Stand-in for Traveloptics (not shipped with the mod): JetSteamEffect, a mob effect (shape only).
package com.gametechbc.traveloptics.effects;

import net.minecraft.world.entity.LivingEntity;

public class JetSteamEffect {
    public void applyEffectTick(LivingEntity entity, int amplifier) {
    }
}
