// Stand-in for Traveloptics (not shipped with the mod): VoidTomeEntity, a creature (shape only).
package com.gametechbc.traveloptics.entity.mobs.void_tome;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class VoidTomeEntity extends PathfinderMob {
    public VoidTomeEntity(EntityType<? extends VoidTomeEntity> type, Level level) {
        super(type, level);
    }

    public void castComplete() {
    }

    public void spawnAdditionalParticles() {
    }

    public void spawnPassiveMagicParticles() {
    }
}
