// Stand-in for Traveloptics (not shipped with the mod): VigorSiphonHandler, the Vigor Siphon swap and its particles (shape only).
package com.gametechbc.traveloptics.effects.vigor_siphon;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class VigorSiphonHandler {
    public static void createDeathSwapParticleEffect(Level outerLevel, LivingEntity first, LivingEntity second) {
    }
}
