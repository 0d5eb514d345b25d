/*
 * Works in two steps on each charge path. A HEAD inject first stashes the acting entity through
 * TravelopticsAqua.stashCaster. Then a ModifyArg in the same method reads stashedHue(LIGHTNING) to
 * rewrite the color argument of StackEntity.addStacksToEntity. The hit path stashes the attacker,
 * and the discharge path stashes the player from the UseOnContext. spawnLightningToTarget stashes
 * nothing itself and uses whatever hue stashedHue returns.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.item.bossweapon.galenic_polarizer.GalenicPolarizerItem;
import com.torvotor.HueColor;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Recolors the Galenic Polarizer's charge stack colors and lightning particles by the wielder's
// lightning hue: azure charges take the hue, scarlet charges its complement.
@Mixin(value = GalenicPolarizerItem.class, remap = false)
public abstract class GalenicPolarizerItemMixin {

	// Stashes the attacker so the charge colors below can read its hue.
	@Inject(method = "applyMagneticCharge(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/entity/LivingEntity;)V",
			at = @At("HEAD"))
	private void torvotor$stashChargeCaster(ItemStack stack, net.minecraft.world.entity.LivingEntity target,
												net.minecraft.world.entity.LivingEntity attacker, CallbackInfo ci) {
		// Injecting at HEAD makes the stash happen before any addStacksToEntity call later in the
		// same method.
		TravelopticsAqua.stashCaster(attacker);
	}

	/**
	 * index 3 selects the int color argument of addStacksToEntity. The handler receives all five
	 * arguments so it can read stackId, but returns only the color.
	 */
	@ModifyArg(method = "applyMagneticCharge(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/entity/LivingEntity;)V",
			at = @At(value = "INVOKE",
					 target = "Lcom/gametechbc/traveloptics/entity/misc/stack_entity/StackEntity;addStacksToEntity(Lnet/minecraft/world/entity/Entity;Ljava/lang/String;IIF)V"),
			index = 3)
	private int torvotor$recolorChargeColorOnHit(net.minecraft.world.entity.Entity target, String stackId,
												int durationTicks, int vanillaColor, float maxStacks) {
		// The original color is kept when no hue is stashed.
		float hue = TravelopticsAqua.stashedHue(RecolorSchool.LIGHTNING);
		if (Float.isNaN(hue)) return vanillaColor;
		// "scarlet_charged" takes the complement and any other id keeps the hue. Calling equals on
		// the literal means a null stackId just counts as another id.
		if ("scarlet_charged".equals(stackId)) hue = HueColor.complementHue(hue);
		// The charge's own color is the base passed to replaceHue.
		return HueColor.replaceHue(vanillaColor, hue);
	}

	// Stashes the using player, if any, for the discharge's charge colors.
	@Inject(method = "magneticFieldDischarge(Lnet/minecraft/world/item/context/UseOnContext;II)V",
			at = @At("HEAD"))
	private void torvotor$stashDischargeCaster(net.minecraft.world.item.context.UseOnContext ctx,
												int azureCharge, int scarletCharge, CallbackInfo ci) {
		// getPlayer can return null.
		net.minecraft.world.entity.player.Player player = ctx.getPlayer();
		// Without a player nothing is stashed here, so the discharge handler below reads whatever
		// stashedHue yields.
		if (player != null) TravelopticsAqua.stashCaster(player);
	}

	/**
	 * index 3 again selects the color argument, now for addStacksToEntity calls inside
	 * magneticFieldDischarge.
	 */
	@ModifyArg(method = "magneticFieldDischarge(Lnet/minecraft/world/item/context/UseOnContext;II)V",
			at = @At(value = "INVOKE",
					 target = "Lcom/gametechbc/traveloptics/entity/misc/stack_entity/StackEntity;addStacksToEntity(Lnet/minecraft/world/entity/Entity;Ljava/lang/String;IIF)V"),
			index = 3)
	private int torvotor$recolorChargeColorOnDischarge(net.minecraft.world.entity.Entity target, String stackId,
												int durationTicks, int vanillaColor, float maxStacks) {
		// Same as the hit path above.
		float hue = TravelopticsAqua.stashedHue(RecolorSchool.LIGHTNING);
		if (Float.isNaN(hue)) return vanillaColor;
		// The same stackId rule applies: only "scarlet_charged" gets the complement.
		if ("scarlet_charged".equals(stackId)) hue = HueColor.complementHue(hue);
		return HueColor.replaceHue(vanillaColor, hue);
	}

	/**
	 * spawnLightningToTarget takes only a level, two positions and a flag, with no entity, so the
	 * hue can only come from the stash.
	 */
	@Redirect(method = "spawnLightningToTarget(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/phys/Vec3;Z)V",
			at = @At(value = "INVOKE",
					 target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
	private void torvotor$recolorLightningToTarget(Level level, ParticleOptions opt,
												double x, double y, double z, int count,
												double xSpeed, double ySpeed, double zSpeed,
												double speed, boolean overrideLimiter) {
		// Substitutes the lightning particles using the stashed hue.
		float hue = TravelopticsAqua.stashedHue(RecolorSchool.LIGHTNING);
		// Unlike the color handlers, there is no NaN check here. The stashed hue goes to
		// substituteDual as it is.
		MagicManager.spawnParticles(level, TravelopticsAqua.substituteDual(opt, hue),
				x, y, z, count, xSpeed, ySpeed, zSpeed, speed, overrideLimiter);
	}
}
