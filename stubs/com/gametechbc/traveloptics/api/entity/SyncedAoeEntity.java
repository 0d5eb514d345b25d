// Stand-in for Traveloptics (not shipped with the mod): SyncedAoeEntity, an area effect entity whose state is synced to clients (shape only).
package com.gametechbc.traveloptics.api.entity;

public class SyncedAoeEntity {
    public void lambda$ambientParticles$0() {
    }
}
