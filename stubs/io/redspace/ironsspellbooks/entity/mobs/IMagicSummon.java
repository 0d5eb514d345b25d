// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): IMagicSummon, a creature summoned by a spell.
package io.redspace.ironsspellbooks.entity.mobs;

import net.minecraft.world.entity.Entity;

public interface IMagicSummon {
    /** The entity that summoned this one, or null when it is gone. */
    Entity getSummoner();
}
