// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): RecastInstance, a spell waiting to be recast (shape only).
package io.redspace.ironsspellbooks.capabilities.magic;

public class RecastInstance {
}
