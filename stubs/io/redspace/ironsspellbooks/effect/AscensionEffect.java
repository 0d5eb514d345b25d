// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): AscensionEffect, an effect with client particles (shape only).
package io.redspace.ironsspellbooks.effect;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;

public class AscensionEffect {
    /**
     * Empty here; the mod spawns particles around the entity.
     */
    public static void ambientParticles(ClientLevel level, LivingEntity entity) {
    }
}
