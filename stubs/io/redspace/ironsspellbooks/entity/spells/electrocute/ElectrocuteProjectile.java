// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ElectrocuteProjectile, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.electrocute;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ElectrocuteProjectile extends Projectile {
    public ElectrocuteProjectile(EntityType<? extends ElectrocuteProjectile> type, Level level) {
        super(type, level);
    }

    public void onHitEntity() {
    }
}
