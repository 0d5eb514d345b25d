/*
 * Runs after living damage has been applied. When the damage came from a Hazen'n'Stuff spell
 * source with a positive soul-fire time and the attacker is a LivingEntity, it passes the hit
 * entity and that caster to TorvoTorFireTypes.applyCasterSoulFireType.
 */
package com.torvotor.hazen;

import com.torvotor.fire.TorvoTorFireTypes;

import net.hazen.hazennstuff.HnSUtilities.Spells.HnSSpellDamageSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

/**
 * Applies the caster's soul-fire type to targets hit by Hazen'n'Stuff spell damage
 * that sets soul fire.
 */
public final class HazenSoulFireTypeRecolor {

	private HazenSoulFireTypeRecolor() {}

	public static void register() {
		NeoForge.EVENT_BUS.register(HazenSoulFireTypeRecolor.class);
	}

	/**
	 * LOWEST priority means this listener runs after any higher-priority Post listeners on the
	 * same event.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onPostDamage(LivingDamageEvent.Post event) {
		DamageSource source = event.getSource();
		// A soul-fire time of zero or less means the spell sets no soul fire, so no fire type is
		// applied.
		if (!(source instanceof HnSSpellDamageSource spell) || spell.getSoulFireTime() <= 0) {
			return;
		}
		if (!(source.getEntity() instanceof LivingEntity caster)) {
			return;
		}
		TorvoTorFireTypes.applyCasterSoulFireType(event.getEntity(), caster);
	}
}
