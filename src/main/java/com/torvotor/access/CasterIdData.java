/*
 * Registers three synched-data slots, each holding an optional caster UUID, on the eldritch blast
 * visual, void tentacle and ray of frost entity classes. The slots are created during static
 * initialisation, and ensureLoaded is an empty call whose only effect is to trigger that
 * initialisation, so the defineId calls have run by the time it returns.
 */
package com.torvotor.access;

import io.redspace.ironsspellbooks.entity.spells.eldritch_blast.EldritchBlastVisualEntity;
import io.redspace.ironsspellbooks.entity.spells.ray_of_frost.RayOfFrostVisualEntity;
import io.redspace.ironsspellbooks.entity.spells.void_tentacle.VoidTentacle;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;

/**
 * Synched entity data slots holding the caster UUID.
 */
public final class CasterIdData {
    public static final EntityDataAccessor<Optional<UUID>> ELDRITCH_BLAST_CASTER_ID =
            SynchedEntityData.defineId(EldritchBlastVisualEntity.class, EntityDataSerializers.OPTIONAL_UUID);
    public static final EntityDataAccessor<Optional<UUID>> VOID_TENTACLE_CASTER_ID =
            SynchedEntityData.defineId(VoidTentacle.class, EntityDataSerializers.OPTIONAL_UUID);
    public static final EntityDataAccessor<Optional<UUID>> RAY_OF_FROST_CASTER_ID =
            SynchedEntityData.defineId(RayOfFrostVisualEntity.class, EntityDataSerializers.OPTIONAL_UUID);

    private CasterIdData() {
    }

    public static void ensureLoaded() {
    }
}
