// Stand-in for Hazen n Stuff (not shipped with the mod): IceArrow, a spell projectile (shape only: recolour mixins target impactParticles).
package net.hazen.hazennstuff.Entity.Spells.Ice.IceArrow;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class IceArrow extends AbstractMagicProjectile {
    public IceArrow(EntityType<? extends IceArrow> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }
}
