// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): IMagicSummon, a creature summoned by a spell.
package io.redspace.ironsspellbooks.entity.mobs;

public interface IMagicSummon {
}
