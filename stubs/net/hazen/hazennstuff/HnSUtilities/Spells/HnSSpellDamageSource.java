// Stand-in for Hazen n Stuff (not shipped with the mod): HnSSpellDamageSource, spell damage that may set soul fire.
package net.hazen.hazennstuff.HnSUtilities.Spells;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.damage.SpellDamageSource;

import net.minecraft.world.entity.Entity;

public class HnSSpellDamageSource extends SpellDamageSource {
    private int soulFireTime;

    public HnSSpellDamageSource(Entity caster, AbstractSpell spell) {
        super(caster, spell);
    }

    public int getSoulFireTime() {
        return soulFireTime;
    }

    public HnSSpellDamageSource setSoulFireTime(int soulFireTime) {
        this.soulFireTime = soulFireTime;
        return this;
    }
}
