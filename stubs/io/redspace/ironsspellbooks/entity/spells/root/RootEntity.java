// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): RootEntity, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.root;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class RootEntity extends Entity {
    /**
     * The owner is ignored here, unlike the mod's root, which keeps it.
     */
    public RootEntity(Level level, LivingEntity owner) {
        super(new EntityType<>(), level);
    }

    public void removeRoot() {
    }
}
