package com.torvotor.client;

import com.torvotor.RecolorSchool;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Client-side registry mapping an entity's UUID to its caster's UUID. Entries that came
 * from a summon are hidden while summon recolouring is disabled for that caster.
 */
public final class EntityCasterRegistry {
    /**
     * Concurrent maps because entries can be written and read from different threads.
     */
    private static final Map<UUID, UUID> CASTER_BY_ENTITY = new ConcurrentHashMap<>();
    private static final Set<UUID> FROM_SUMMON = ConcurrentHashMap.newKeySet();
    private static final Map<UUID, RecolorSchool> SCHOOL_BY_ENTITY = new ConcurrentHashMap<>();

    private EntityCasterRegistry() {
    }

    public static void put(UUID entityId, UUID casterId) {
        CASTER_BY_ENTITY.put(entityId, casterId);
    }

    public static void put(UUID entityId, UUID casterId, boolean fromSummon) {
        put(entityId, casterId);
        if (fromSummon) FROM_SUMMON.add(entityId);
    }

    /** A mapping that also names the entity's school; a null school leaves none recorded. */
    public static void put(UUID entityId, UUID casterId, RecolorSchool school, boolean fromSummon) {
        put(entityId, casterId, fromSummon);
        if (school != null) {
            SCHOOL_BY_ENTITY.put(entityId, school);
        }
    }

    /** The school synced for the entity, or null when none was. */
    public static RecolorSchool schoolOf(UUID entityId) {
        return SCHOOL_BY_ENTITY.get(entityId);
    }

    public static UUID get(UUID entityId) {
        UUID casterId = CASTER_BY_ENTITY.get(entityId);
        // Summon derived entries are hidden while that caster's summon recolouring is off, so
        // callers see no caster.
        if (casterId != null && FROM_SUMMON.contains(entityId) && !RecolorClientSummonState.enabled(casterId)) {
            return null;
        }
        return casterId;
    }
}
