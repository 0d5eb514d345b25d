// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): EvasionEffect, an effect with a particle cloud (shape only).
package io.redspace.ironsspellbooks.effect;

import net.minecraft.world.entity.LivingEntity;

public class EvasionEffect {
    /**
     * Empty here; the mod spawns particles around the entity.
     */
    public static void particleCloud(LivingEntity entity) {
    }
}
