// Stand-in for Traveloptics (not shipped with the mod): MeteorStormEffect, a mob effect (shape only).
package com.gametechbc.traveloptics.effects;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class MeteorStormEffect {
    public void summonFlareBombs(ServerLevel sl, LivingEntity caster) {
    }

    public void summonProjectiles(ServerLevel sl, LivingEntity caster) {
    }
}
