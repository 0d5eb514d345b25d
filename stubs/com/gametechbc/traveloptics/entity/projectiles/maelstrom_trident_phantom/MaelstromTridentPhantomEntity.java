// Stand-in for Traveloptics (not shipped with the mod): MaelstromTridentPhantomEntity, a projectile (shape only).
package com.gametechbc.traveloptics.entity.projectiles.maelstrom_trident_phantom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class MaelstromTridentPhantomEntity extends Projectile {
    public MaelstromTridentPhantomEntity(EntityType<? extends MaelstromTridentPhantomEntity> type, Level level) {
        super(type, level);
    }
}
