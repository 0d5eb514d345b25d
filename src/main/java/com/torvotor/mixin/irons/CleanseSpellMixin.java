package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.entity.spells.target_area.TargetedAreaEntity;
import io.redspace.ironsspellbooks.spells.holy.CleanseSpell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Holy recolor for Irons Cleanse.
 *
 * <p>Two effects are re-pointed at the caster's chosen hue. The cast puff's
 * {@code ParticleHelper.CLEANSE_PARTICLE} read is redirected to a hue-carrying
 * recolorable cleanse particle, and the color passed to
 * {@code TargetedAreaEntity.createTargetAreaEntity} in
 * {@code checkPreCastConditions} is recolored before the ring is built.
 *
 * <p>The caster is captured at HEAD of each targeted method and read by the
 * matching redirect.
 */
@Mixin(CleanseSpell.class)
public abstract class CleanseSpellMixin {

    /** Caster captured at HEAD of {@code lambda$onCast$1}, read by the
        particle redirect that runs later in the same method. */
    @Unique
    private static LivingEntity torvotor$caster;

    /**
     * Runs before the particle redirect in the same lambda, so the static field holds this call's
     * caster when the redirect reads it. Being static, it is shared across all casts and keeps the
     * last caster until overwritten.
     */
    @Inject(method = "lambda$onCast$1", at = @At("HEAD"))
    private static void torvotor$captureCaster(LivingEntity customCaster, Level level, LivingEntity player, CallbackInfo ci) {
        torvotor$caster = customCaster;
    }

    /**
     * Re-point the {@code CLEANSE_PARTICLE} read in {@code lambda$onCast$1}
     * at the recolorable cleanse particle carrying the caster's chosen
     * {@link RecolorSchool#HOLY} hue.
     */
    @Redirect(method = "lambda$onCast$1",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;CLEANSE_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private static ParticleOptions torvotor$recolorCleanse() {
        // The caster comes from the HEAD capture; a redirect has no access to the lambda's locals,
        // so the capture is what ties the hue to this cast.
        float hue = CasterRecolor.chosenHue(torvotor$caster, RecolorSchool.HOLY);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_CLEANSE, hue);
    }

    // ---- Cast/AoE preview ring color ----

    /** Per-instance caster, captured at HEAD of
        {@code checkPreCastConditions} and read by the ring-color redirect below. */
    @Unique
    private LivingEntity torvotor$ringCaster;

    /**
     * Captured per instance at HEAD so the ring redirect below, which only receives the factory's
     * arguments, knows whose hue to use.
     */
    @Inject(method = "checkPreCastConditions", at = @At("HEAD"))
    private void torvotor$captureRingCaster(Level level, int spellLevel, LivingEntity entity,
                                                 MagicData playerMagicData, CallbackInfoReturnable<Boolean> cir) {
        torvotor$ringCaster = entity;
    }

    /**
     * Re-point the {@code TargetedAreaEntity.createTargetAreaEntity} call in
     * {@code checkPreCastConditions} so the ring is built with the recolored
     * {@code int color}.
     */
    @Redirect(method = "checkPreCastConditions",
            at = @At(value = "INVOKE",
                     target = "Lio/redspace/ironsspellbooks/entity/spells/target_area/TargetedAreaEntity;createTargetAreaEntity(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/phys/Vec3;FILnet/minecraft/world/entity/Entity;)Lio/redspace/ironsspellbooks/entity/spells/target_area/TargetedAreaEntity;"))
    private TargetedAreaEntity torvotor$recolorRing(Level level, Vec3 position, float radius, int color, Entity owner) {
        // The original position, radius and owner pass through unchanged; only the color is
        // swapped.
        return TargetedAreaEntity.createTargetAreaEntity(level, position, radius, torvotor$ringColor(color), owner);
    }

    /** Unpacks the ring's RGB, recolors it for {@link RecolorSchool#HOLY}
        and packs it back into an RGB int. */
    @Unique
    private int torvotor$ringColor(int color) {
        // Unpacks 0xRRGGBB into 0..1 floats, e.g. 0xFFCC00 gives (1.0, 0.8, 0.0); any bits above
        // 24 are dropped by the masks.
        Vector3f base = new Vector3f(((color >> 16) & 0xff) / 255f,
                ((color >> 8) & 0xff) / 255f,
                (color & 0xff) / 255f);
        Vector3f recolored = CasterRecolor.recolor(torvotor$ringCaster, RecolorSchool.HOLY, base);
        // Components are rounded back to 0..255 and not clamped, so a recolor outside 0..1 would
        // spill into the neighbouring channel or the sign bits.
        int r = Math.round(recolored.x() * 255f);
        int g = Math.round(recolored.y() * 255f);
        int b = Math.round(recolored.z() * 255f);
        // For example (1.0, 0.5, 0.0) packs to 0xFF8000.
        return (r << 16) | (g << 8) | b;
    }

}
