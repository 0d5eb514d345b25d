package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.item.bossweapon.cursedwraithblade.CursedWraithbladeItem;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Cursed Wraithblade (Ice). The weapon's particle bursts recolor to the
 * wielder's hue via {@link TravelopticsAqua#substitute}:
 * <ul>
 *   <li>melee hits — recolored to the attacker;</li>
 *   <li>the release after charging — recolored to the user;</li>
 *   <li>the cursed blast — recolored to the player, who is also stashed
 *       at the method's head;</li>
 *   <li>the apex-soul lightning explosion — stashed wielder (ICE
 *       fallback) since the helper gets no attacker.</li>
 * </ul>
 */
@Mixin(value = CursedWraithbladeItem.class, remap = false)
public abstract class CursedWraithbladeItemMixin {

    /** Melee hit: recolor the particle spray to the hitting wielder. */
    @Redirect(
            method = "hurtEnemy(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/entity/LivingEntity;)Z",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles("
                            + "Lnet/minecraft/world/level/Level;"
                            + "Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDIDDDDZ)V"
            )
    )
    private void torvotor$recolorMeleeHit(Level level, ParticleOptions options,
            double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force,
            ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The hue comes from the attacker argument of the hit method, not the target, so the spray
        // matches whoever swings the blade.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(attacker, RecolorSchool.ICE)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * Charge release: recolor the particles to the user.
     */
    @Redirect(
            method = "onUseTick(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/item/ItemStack;I)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles("
                            + "Lnet/minecraft/world/level/Level;"
                            + "Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDIDDDDZ)V"
            )
    )
    private void torvotor$recolorCharge(Level level, ParticleOptions options,
            double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force,
            Level levelArg, LivingEntity caster, ItemStack stack, int chargeCount) {
        // The user is the LivingEntity argument of the release method; chargeCount is captured
        // only to match that method's parameters.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ICE)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    // ── Cursed Blast ─────────────────────────────────────────
    // The blast stashes its player at the head so helpers that don't get
    // the wielder passed in can still look up the hue.

    /** {@code executeCursedBlast} HEAD: store the player as the stashed caster. */
    @Inject(method = "executeCursedBlast(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/item/ItemStack;)V", at = @At("HEAD"))
    private void torvotor$stashCaster(Level level, Player player, ItemStack stack, CallbackInfo ci) {
        // Runs before the blast body so any helper called from it, such as the soul-apex
        // explosion, can read this player through stashedHue.
        TravelopticsAqua.stashCaster(player);
    }

    /** The blast's particles → recolored to the player. */
    @Redirect(
            method = "executeCursedBlast(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/item/ItemStack;)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles("
                            + "Lnet/minecraft/world/level/Level;"
                            + "Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDIDDDDZ)V"
            )
    )
    private void torvotor$recolorBlastParticles(Level level, ParticleOptions options,
            double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force,
            Level levelArg, Player player, ItemStack stack) {
        // The player is passed straight in here, so this burst does not depend on the stash set at
        // the head.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(player, RecolorSchool.ICE)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * The apex-soul lightning explosion is delegated to a helper that
     * takes no attacker. Recolored to the stashed wielder, ICE fallback
     * for a stash miss.
     */
    @Redirect(
            method = "spawnSoulApexLightningExplosion(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/LivingEntity;I)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles("
                            + "Lnet/minecraft/world/level/Level;"
                            + "Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDIDDDDZ)V"
            )
    )
    private void torvotor$recolorSoulApexLightning(Level level, ParticleOptions options,
            double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force,
            Level levelArg, LivingEntity target, int lightningCount) {
        // This method receives only a target and a count, so the hue must come from the stash; if
        // nothing was stashed, stashedHue is given ICE to fall back on.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.stashedHue(RecolorSchool.ICE)),
                x, y, z, count, dx, dy, dz, speed, force);
    }
}
