// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SpellRegistry, the spells by id.
package io.redspace.ironsspellbooks.api.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

public final class SpellRegistry {
    private static final Map<String, AbstractSpell> SPELLS = new HashMap<>();

    public static final Supplier<AbstractSpell> LIGHTNING_LANCE_SPELL = () -> getSpell("irons_spellbooks:lightning_lance");

    private SpellRegistry() {
    }

    /** Host side: a spell the loaded spell mods register. */
    public static void register(AbstractSpell spell) {
        SPELLS.put(spell.getSpellId(), spell);
    }

    public static AbstractSpell getSpell(String spellId) {
        // Gives null for an id that is not registered; the mod returns its none spell instead.
        return SPELLS.get(spellId);
    }
}
