// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SmallMagicArrow, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.small_magic_arrow;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SmallMagicArrow extends AbstractMagicProjectile {
    public SmallMagicArrow(EntityType<? extends SmallMagicArrow> type, Level level) {
        super(type, level);
    }
}
