// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): CreeperHeadProjectile, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.creeper_head;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class CreeperHeadProjectile extends Projectile {
    public CreeperHeadProjectile(EntityType<? extends CreeperHeadProjectile> type, Level level) {
        super(type, level);
    }

    public void onHit() {
    }
}
