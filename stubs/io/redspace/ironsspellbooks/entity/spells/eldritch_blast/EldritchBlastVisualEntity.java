// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): EldritchBlastVisualEntity, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.eldritch_blast;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EldritchBlastVisualEntity extends Entity {
    public EldritchBlastVisualEntity(EntityType<? extends EldritchBlastVisualEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Start, end and owner are ignored here, unlike the mod's entity.
     */
    public EldritchBlastVisualEntity(Level level, Vec3 start, Vec3 end, LivingEntity owner) {
        super(new EntityType<>(), level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }
}
