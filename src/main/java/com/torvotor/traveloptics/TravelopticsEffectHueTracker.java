package com.torvotor.traveloptics;

import com.gametechbc.traveloptics.init.TravelopticsEffects;
import com.torvotor.CasterRecolor;
import com.torvotor.EffectCasterTracker;
import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.damage.SpellDamageSource;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

/**
 * Records the caster's chosen hue on the Traveloptics Aqua effects of entities hit by Aqua-school
 * spell damage.
 *
 * <p>Listens at {@link EventPriority#LOWEST} so it runs after the other damage listeners.</p>
 */
public final class TravelopticsEffectHueTracker {

    private TravelopticsEffectHueTracker() {
    }

    /**
     * Adds this listener to the NeoForge event bus.
     */
    public static void register() {
        NeoForge.EVENT_BUS.register(TravelopticsEffectHueTracker.class);
    }

    /**
     * For Aqua-school spell damage dealt by a living caster, records the caster's hue on all Aqua
     * effects of the damaged entity.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onSpellDamage(LivingDamageEvent.Pre event) {
        // Only spell damage carries a school, so other damage sources are ignored.
        if (!(event.getSource() instanceof SpellDamageSource spellSource)) return;
        if (RecolorSchool.byId(spellSource.spell().getSchoolType().getId().toString()) != RecolorSchool.AQUA) return;
        // The caster's hue can only be looked up for a living entity; damage with no living
        // attacker records nothing.
        if (!(spellSource.getEntity() instanceof LivingEntity caster)) return;

        recordAllAquaEffects(event.getEntity(), caster);
    }

    /**
     * Records {@code effect} -&gt; {@code caster}'s chosen hue on {@code target}.
     *
     * @param target the entity that has received the effect
     * @param caster the entity that applied it
     * @param school the spell school whose chosen hue is used
     * @param effect the effect to record the hue for
     */
    public static void recordEffect(LivingEntity target, LivingEntity caster, RecolorSchool school, MobEffect effect) {
        // A missing target, caster or effect is a silent no-op.
        if (target == null || caster == null || effect == null) return;

        // The recorded hue is the caster's choice for the given school, not for the school that
        // caused any damage.
        EffectCasterTracker.recordCasterHue(target, effect, CasterRecolor.chosenHue(caster, school));
        // The caster is kept too, so an effect that spawns things later can hand them its caster.
        EffectCasterTracker.recordCaster(target, effect, caster.getUUID());
        ((EffectsDirtySetter) target).torvotor$markEffectsDirty();
    }

    /**
     * Records {@code caster}'s chosen AQUA hue on {@code target} for the Aqua effects
     * {@code WET}, {@code TIDAL_GRASP}, {@code TIDAL_GRASP_HELPER},
     * {@code FLOODGATE_EFFECT}, and {@code TIDAL_TORMENT}.
     */
    public static void recordAllAquaEffects(LivingEntity target, LivingEntity caster) {
        if (target == null || caster == null) return;

        // The hue is looked up once and shared by all five effects, so they always get the same
        // color.
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.AQUA);
        EffectCasterTracker.recordCasterHue(target, TravelopticsEffects.WET.get(), hue);
        EffectCasterTracker.recordCasterHue(target, TravelopticsEffects.TIDAL_GRASP.get(), hue);
        EffectCasterTracker.recordCasterHue(target, TravelopticsEffects.TIDAL_GRASP_HELPER.get(), hue);
        EffectCasterTracker.recordCasterHue(target, TravelopticsEffects.FLOODGATE_EFFECT.get(), hue);
        EffectCasterTracker.recordCasterHue(target, TravelopticsEffects.TIDAL_TORMENT.get(), hue);
        ((EffectsDirtySetter) target).torvotor$markEffectsDirty();
    }
}
