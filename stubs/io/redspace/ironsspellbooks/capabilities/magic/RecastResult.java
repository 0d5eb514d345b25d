// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): RecastResult, how a recast ended (shape only).
package io.redspace.ironsspellbooks.capabilities.magic;

/**
 * Has no constants here, so only null can be passed; the mod's enum declares constants.
 */
public enum RecastResult {
}
