// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): EldritchBlastVisualEntity, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.eldritch_blast;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EldritchBlastVisualEntity extends Entity {
    public EldritchBlastVisualEntity(EntityType<? extends EldritchBlastVisualEntity> type, Level level) {
        super(type, level);
    }
}
