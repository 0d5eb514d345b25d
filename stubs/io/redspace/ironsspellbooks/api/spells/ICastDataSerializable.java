// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ICastDataSerializable, a spell's saved cast data (shape only).
package io.redspace.ironsspellbooks.api.spells;

public interface ICastDataSerializable {
}
