// Stand-in for Hazen n Stuff (not shipped with the mod): HydroBullet, a spell entity (shape only: its model's recolour reads its id and age).
package net.hazen.hazennstuff.Entity.Spells.Hydro.Hydrobullet;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class HydroBullet extends Projectile {
    public HydroBullet(EntityType<? extends HydroBullet> type, Level level) {
        super(type, level);
    }
}
