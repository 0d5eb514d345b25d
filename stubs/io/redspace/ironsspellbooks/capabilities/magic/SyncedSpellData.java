// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SyncedSpellData, an entity's spell state synced to clients.
package io.redspace.ironsspellbooks.capabilities.magic;

import io.redspace.ironsspellbooks.player.SpinAttackType;

public class SyncedSpellData {
    /**
     * Never changes here, so it always reads NONE; the mod sets it.
     */
    private SpinAttackType spinAttackType = SpinAttackType.NONE;

    public SpinAttackType getSpinAttackType() {
        return spinAttackType;
    }
}
