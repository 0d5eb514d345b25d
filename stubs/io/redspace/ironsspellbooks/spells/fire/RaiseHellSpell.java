// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): RaiseHellSpell, a spell (shape only).
package io.redspace.ironsspellbooks.spells.fire;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.SyncedSpellData;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class RaiseHellSpell {
    /**
     * Spawns no particles here, unlike the mod.
     */
    public static void ambientParticles(LivingEntity entity, SyncedSpellData spellData) {
    }
}
