// Stand-in for Hazen n Stuff (not shipped with the mod): HornShell, a spell entity (shape only: its model's recolour reads its id and age).
package net.hazen.hazennstuff.Entity.Spells.Hydro.HornShell;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class HornShell extends Projectile {
    public HornShell(EntityType<? extends HornShell> type, Level level) {
        super(type, level);
    }
}
