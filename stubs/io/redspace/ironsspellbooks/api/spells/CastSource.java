// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): CastSource, where a spell is cast from.
package io.redspace.ironsspellbooks.api.spells;

public enum CastSource {
}
