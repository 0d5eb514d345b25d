// Stand-in for Traveloptics (not shipped with the mod): GalenaChargeManager, the Galena charge bookkeeping and its particles (shape only).
package com.gametechbc.traveloptics.data_manager;

public class GalenaChargeManager {
    public static void spawnAzureParticles() {
    }

    public static void spawnScarletParticles() {
    }
}
