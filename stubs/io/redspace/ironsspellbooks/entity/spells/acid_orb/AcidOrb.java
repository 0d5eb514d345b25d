// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): AcidOrb, a spell's projectile (shape only).
package io.redspace.ironsspellbooks.entity.spells.acid_orb;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AcidOrb extends AbstractMagicProjectile {
    public AcidOrb(EntityType<? extends AcidOrb> type, Level level) {
        super(type, level);
    }

    public void trailParticles() {
    }

    public void impactParticles() {
    }
}
