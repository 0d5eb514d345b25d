// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): AbstractSpell, a spell with its id and school.
package io.redspace.ironsspellbooks.api.spells;

public abstract class AbstractSpell {
    public abstract String getSpellId();

    public abstract SchoolType getSchoolType();
}
