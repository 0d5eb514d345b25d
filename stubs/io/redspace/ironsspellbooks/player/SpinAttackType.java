// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SpinAttackType, the swirl a spinning caster shows.
package io.redspace.ironsspellbooks.player;

public enum SpinAttackType {
    /** No spin attack. */
    NONE,
    LIGHTNING,
    FIRE
}
