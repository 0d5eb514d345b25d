// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): IceTombEntity, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.ice_tomb;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class IceTombEntity extends Entity {
    private final Entity owner;

    public IceTombEntity(Level level, Entity owner) {
        super(new EntityType<>(), level);
        this.owner = owner;
    }

    public Entity getOwner() {
        return owner;
    }

    public void destroyTomb() {
    }
}
