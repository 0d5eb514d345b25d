// Stand-in for Traveloptics (not shipped with the mod): EternalMaelstromTridentEntity, a projectile (shape only).
package com.gametechbc.traveloptics.entity.projectiles.aqua_trident;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class EternalMaelstromTridentEntity extends Projectile {
    public EternalMaelstromTridentEntity(EntityType<? extends EternalMaelstromTridentEntity> type, Level level) {
        super(type, level);
    }

    public void explodeOnGround() {
    }

    public void onHitBlock(BlockHitResult blockHitResult) {
    }

    public void onHitEntity(EntityHitResult entityHitResult) {
    }

    /**
     * Skips super.tick(), so unlike Projectile no base entity tick ever runs here.
     */
    public void tick() {
    }
}
