// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FrostField, a spell's area on the ground (shape only).
package io.redspace.ironsspellbooks.entity.spells.snowball;

import io.redspace.ironsspellbooks.entity.spells.AoeEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class FrostField extends AoeEntity {
    public FrostField(EntityType<? extends FrostField> type, Level level) {
        super(type, level);
    }

    /**
     * Spawns no particles here, unlike the mod's frost field.
     */
    public void ambientParticles() {
    }
}
