// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): AbstractMagicProjectile, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public abstract class AbstractMagicProjectile extends Projectile {
    protected AbstractMagicProjectile(EntityType<? extends AbstractMagicProjectile> type, Level level) {
        super(type, level);
    }
}
