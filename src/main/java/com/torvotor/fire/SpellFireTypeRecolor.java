package com.torvotor.fire;

import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.damage.SpellDamageSource;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

/**
 * Stamps recolored fire types for fire delivered through Iron's Spells damage: a
 * {@link SpellDamageSource} carrying fire ticks from a fire-school spell. The caster is read from
 * the damage source and passed to {@link TorvoTorFireTypes#applyCasterFireType}.
 */
@EventBusSubscriber(modid = "recolor_tablet")
public final class SpellFireTypeRecolor {

    private SpellFireTypeRecolor() {
    }

    /**
     * Runs at LOWEST priority after damage has been dealt, so other listeners have already handled
     * this hit.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onPostDamage(LivingDamageEvent.Post event) {
        DamageSource source = event.getSource();
        // Only spell damage that actually sets the target on fire qualifies; zero or negative fire
        // time skips it.
        if (!(source instanceof SpellDamageSource spellDamageSource) || spellDamageSource.getFireTime() <= 0) {
            return;
        }

        // Only fire-school spells; attribute to the entity causing the damage.
        RecolorSchool school = RecolorSchool.byId(spellDamageSource.spell().getSchoolType().getId().toString());
        // byId may return null or another school for unknown ids, and either way nothing is
        // stamped.
        if (school != RecolorSchool.FIRE) {
            return;
        }
        // getEntity is the entity credited with the damage, not the projectile, so the caster's
        // hue is used even for ranged spells.
        Entity attacker = source.getEntity();
        if (attacker instanceof LivingEntity caster) {
            TorvoTorFireTypes.applyCasterFireType(event.getEntity(), caster);
        }
    }
}
