// Stand-in for Traveloptics (not shipped with the mod): VigorSiphonParticleAnimation, the particle animation of Vigor Siphon (shape only).
package com.gametechbc.traveloptics.spells;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class VigorSiphonParticleAnimation {
    public static void playCastCompleteAnimation(Level outerLevel, LivingEntity caster) {
    }

    public static void playChannelingAnimation(Level outerLevel, LivingEntity caster) {
    }

    public static void spawnAdvancedCircle() {
    }
}
