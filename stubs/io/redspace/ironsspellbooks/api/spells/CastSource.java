// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): CastSource, where a cast comes from (shape only).
package io.redspace.ironsspellbooks.api.spells;

public enum CastSource {
}
