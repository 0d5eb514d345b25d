/*
 * Recolors Scorch's targeting ring and impact particles with the casting entity's fire-school
 * choice. checkPreCastConditions and onCast each record their entity argument at their head in a
 * separate field, and the hooks inside each method read only that method's field. The ring hook
 * unpacks the packed RGB int into 0..1 components, recolors them and packs them back. The particle
 * hook replaces the options of spawnParticles in onCast with the recolorable lava type at the
 * chosen hue.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.entity.spells.target_area.TargetedAreaEntity;
import io.redspace.ironsspellbooks.spells.fire.ScorchSpell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolor Scorch:
 *
 *  1. The target-area ring created in checkPreCastConditions gets its RGB color
 *     recolored with the caster's fire-school hue.
 *  2. The particles spawned via {@code MagicManager.spawnParticles} in onCast are
 *     replaced by {@link TorvoTorParticles#RECOLORABLE_LAVA} at the
 *     caster's chosen fire hue.
 */
@Mixin(ScorchSpell.class)
public abstract class ScorchSpellMixin {
    /**
     * Caster seen by checkPreCastConditions; read only by the ring recolor.
     */
    @Unique
    private LivingEntity torvotor$caster;
    /**
     * Caster seen by onCast; kept apart from the field above and read by the lava hook.
     */
    @Unique
    private LivingEntity torvotor$castCaster;

    @Inject(method = "checkPreCastConditions", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity,
                                             MagicData playerMagicData, CallbackInfoReturnable<Boolean> cir) {
        this.torvotor$caster = entity;
    }

    @Redirect(method = "checkPreCastConditions",
              at = @At(value = "INVOKE",
                       target = "Lio/redspace/ironsspellbooks/entity/spells/target_area/TargetedAreaEntity;createTargetAreaEntity(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/phys/Vec3;FI)Lio/redspace/ironsspellbooks/entity/spells/target_area/TargetedAreaEntity;"))
    private TargetedAreaEntity torvotor$recolorRing(Level level, Vec3 pos, float radius, int baseColor) {
        // Level, position and radius pass through unchanged; only the color int is rewritten.
        return TargetedAreaEntity.createTargetAreaEntity(level, pos, radius, torvotor$recolored(baseColor));
    }

    @Unique
    private int torvotor$recolored(int rgb) {
        // Unpacks 0xRRGGBB into floats. For example, 0xFF8000 gives (1.0, 0.502, 0.0).
        Vector3f base = new Vector3f(
                ((rgb >> 16) & 0xFF) / 255f,
                ((rgb >> 8) & 0xFF) / 255f,
                (rgb & 0xFF) / 255f);
        Vector3f recolored = CasterRecolor.recolor(this.torvotor$caster, RecolorSchool.FIRE, base);
        // Converts back by rounding. For example, 0.502 * 255 = 128.01 gives 128, so an unchanged
        // color round-trips to the same bytes.
        int r = Math.round(recolored.x() * 255f);
        int g = Math.round(recolored.y() * 255f);
        int b = Math.round(recolored.z() * 255f);
        // Packs the bytes back as 0xRRGGBB. Components in 0..1 give bytes 0..255, which leaves the
        // top byte zero.
        return (r << 16) | (g << 8) | b;
    }

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCastCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
                                                 MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$castCaster = entity;
    }

    @ModifyArg(method = "onCast",
               at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
               index = 1)
    private ParticleOptions torvotor$recolorLava(ParticleOptions particle) {
        // Every spawnParticles call in onCast gets the lava options, whatever particle was passed
        // in.
        float hueDeg = CasterRecolor.chosenHue(this.torvotor$castCaster, RecolorSchool.FIRE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_LAVA, hueDeg);
    }
}
