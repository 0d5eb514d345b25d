// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): BurningDashSpell, a spell (shape only).
package io.redspace.ironsspellbooks.spells.fire;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class BurningDashSpell {
    /**
     * Spawns no particles here, unlike the mod.
     */
    public static void ambientParticles(ClientLevel level, LivingEntity entity) {
    }
}
