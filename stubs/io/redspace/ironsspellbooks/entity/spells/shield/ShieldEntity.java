// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ShieldEntity, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.shield;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ShieldEntity extends Entity {
    /**
     * The health is ignored here, while the mod's shield takes it as its health.
     */
    public ShieldEntity(Level level, float health) {
        super(new EntityType<>(), level);
    }
}
