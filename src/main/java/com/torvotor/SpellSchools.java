package com.torvotor;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

/**
 * Resolves which {@link RecolorSchool} a spell belongs to by its school type id, or {@code null}
 * when the school is not a recolorable one.
 */
public final class SpellSchools {
    private SpellSchools() {}

    /**
     * Returns null when the school is not one of RecolorSchool's ids.
     */
    public static RecolorSchool of(String spellId) {
        AbstractSpell spell = SpellRegistry.getSpell(spellId);
        return RecolorSchool.byId(spell.getSchoolType().getId().toString());
    }

}
