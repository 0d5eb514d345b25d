// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ClientMagicData, the client's copy of each entity's spell state.
package io.redspace.ironsspellbooks.player;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.redspace.ironsspellbooks.capabilities.magic.SyncedSpellData;

import net.minecraft.world.entity.LivingEntity;

public final class ClientMagicData {
    private static final Map<UUID, SyncedSpellData> SYNCED_SPELL_DATA = new HashMap<>();

    private ClientMagicData() {
    }

    public static SyncedSpellData getSyncedSpellData(LivingEntity entity) {
        return SYNCED_SPELL_DATA.computeIfAbsent(entity.getUUID(), id -> new SyncedSpellData());
    }
}
