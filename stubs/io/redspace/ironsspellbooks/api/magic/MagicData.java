// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): MagicData, a caster's magic state (shape only).
package io.redspace.ironsspellbooks.api.magic;

public class MagicData {
}
