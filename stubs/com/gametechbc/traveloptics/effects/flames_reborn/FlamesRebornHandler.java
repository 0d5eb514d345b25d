// Stand-in for Traveloptics (not shipped with the mod): FlamesRebornHandler, what happens when Flames Reborn ends (shape only).
package com.gametechbc.traveloptics.effects.flames_reborn;

import net.minecraft.world.entity.LivingEntity;

public class FlamesRebornHandler {
    public static void handleEffectEnd(LivingEntity caster) {
    }
}
