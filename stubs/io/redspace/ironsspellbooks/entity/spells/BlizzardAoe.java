// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): BlizzardAoe, a spell's area on the ground (shape only).
package io.redspace.ironsspellbooks.entity.spells;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BlizzardAoe extends AoeEntity {
    public BlizzardAoe(EntityType<? extends BlizzardAoe> type, Level level) {
        super(type, level);
    }

    public void swirlingParticle() {
    }
}
