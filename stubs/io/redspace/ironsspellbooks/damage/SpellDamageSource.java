// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SpellDamageSource, damage dealt by a spell.
package io.redspace.ironsspellbooks.damage;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class SpellDamageSource extends DamageSource {
    private final AbstractSpell spell;
    private int fireTime;

    public SpellDamageSource(Entity caster, AbstractSpell spell) {
        super(caster);
        this.spell = spell;
    }

    public AbstractSpell spell() {
        return spell;
    }

    public int getFireTime() {
        return fireTime;
    }

    public SpellDamageSource setFireTime(int fireTime) {
        this.fireTime = fireTime;
        return this;
    }
}
