// Stand-in for Hazen n Stuff (not shipped with the mod): RazorbladeTyphoon, a spell entity (shape only: its model's recolour reads its id and age).
package net.hazen.hazennstuff.Entity.Spells.Hydro.RazorbladeTyphoon;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class RazorbladeTyphoon extends Projectile {
    public RazorbladeTyphoon(EntityType<? extends RazorbladeTyphoon> type, Level level) {
        super(type, level);
    }
}
