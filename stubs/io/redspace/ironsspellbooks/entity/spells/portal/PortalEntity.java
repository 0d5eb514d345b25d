// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): PortalEntity, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.portal;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PortalEntity extends Entity {
    private UUID ownerUUID;

    public PortalEntity(EntityType<? extends PortalEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Always null here because nothing sets the field, while the mod's portal gives its owner's
     * UUID.
     */
    public UUID getOwnerUUID() {
        return ownerUUID;
    }

    public void onRemovedFromLevel() {
    }

    public void tick() {
    }
}
