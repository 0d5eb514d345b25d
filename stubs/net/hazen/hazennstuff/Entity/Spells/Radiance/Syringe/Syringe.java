// Stand-in for Hazen n Stuff (not shipped with the mod): Syringe, a spell entity (shape only: its model's recolour reads its id and age).
package net.hazen.hazennstuff.Entity.Spells.Radiance.Syringe;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Syringe extends Projectile {
    public Syringe(EntityType<? extends Syringe> type, Level level) {
        super(type, level);
    }
}
