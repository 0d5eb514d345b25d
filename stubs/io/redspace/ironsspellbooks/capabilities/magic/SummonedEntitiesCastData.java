// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SummonedEntitiesCastData, the summons of one cast (shape only).
package io.redspace.ironsspellbooks.capabilities.magic;

public class SummonedEntitiesCastData {
}
