// Stand-in for Traveloptics (not shipped with the mod): DyingStarParticleManager, the particles of the Dying Star (shape only).
package com.gametechbc.traveloptics.entity.projectiles.supernova.dying_star;

public class DyingStarParticleManager {
    public static void spawnAOEWarningParticles(DyingStarEntity star) {
    }

    public static void spawnChargingPhaseParticles() {
    }

    public static void spawnCriticalWarningParticles() {
    }

    public static void spawnDangerZoneFill() {
    }

    public static void spawnGentlePulse() {
    }

    public static void spawnIntenseCenterBurst() {
    }

    public static void spawnRapidWarningWaves() {
    }
}
