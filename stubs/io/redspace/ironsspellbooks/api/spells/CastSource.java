// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): CastSource, where a cast came from (shape only: spell methods take it).
package io.redspace.ironsspellbooks.api.spells;

/**
 * Has no constants here, so only null can be passed; the mod's enum declares constants.
 */
public enum CastSource {
}
