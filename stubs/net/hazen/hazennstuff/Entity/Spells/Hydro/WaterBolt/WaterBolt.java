// Stand-in for Hazen n Stuff (not shipped with the mod): WaterBolt, a spell entity (shape only: its model's recolour reads its id and age).
package net.hazen.hazennstuff.Entity.Spells.Hydro.WaterBolt;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class WaterBolt extends Projectile {
    public WaterBolt(EntityType<? extends WaterBolt> type, Level level) {
        super(type, level);
    }
}
