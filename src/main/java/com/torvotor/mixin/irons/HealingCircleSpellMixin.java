/*
 * Recolors the Healing Circle ring. A HEAD inject keeps the caster on the spell object. The
 * redirect of the ring factory call converts its packed RGB to floats, recolors them with that
 * caster's holy hue, and packs the result back into an int. It then creates the entity with the
 * other arguments unchanged.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.entity.spells.target_area.TargetedAreaEntity;
import io.redspace.ironsspellbooks.spells.holy.HealingCircleSpell;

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

/**
 * Recolors the Healing Circle ring. The ring is spawned by
 * {@code TargetedAreaEntity.createTargetAreaEntity}, whose packed RGB color is
 * recolored with the caster's holy hue before the entity is created.
 */
@Mixin(HealingCircleSpell.class)
public abstract class HealingCircleSpellMixin {

    /**
     * Set at the start of each onCast and read by torvotor$ringColor later in that call.
     */
    @Unique
    private LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity caster,
                                            CastSource source, MagicData data, CallbackInfo ci) {
        this.torvotor$caster = caster;
    }

    @Redirect(method = "onCast",
              at = @At(value = "INVOKE",
                       target = "Lio/redspace/ironsspellbooks/entity/spells/target_area/TargetedAreaEntity;createTargetAreaEntity(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/phys/Vec3;FI)Lio/redspace/ironsspellbooks/entity/spells/target_area/TargetedAreaEntity;"))
    private TargetedAreaEntity torvotor$recolorRing(Level level, Vec3 pos, float radius, int colorRGB) {
        return TargetedAreaEntity.createTargetAreaEntity(level, pos, radius,
                this.torvotor$ringColor(colorRGB));
    }

    @Unique
    private int torvotor$ringColor(int colorRGB) {
        // Splits 0xRRGGBB into 0..1 floats, e.g. 0x336699 becomes (0.2, 0.4, 0.6).
        Vector3f spec = new Vector3f(((colorRGB >> 16) & 0xFF) / 255f, ((colorRGB >> 8) & 0xFF) / 255f,
                (colorRGB & 0xFF) / 255f);
        Vector3f out = CasterRecolor.recolorAsset(this.torvotor$caster, RecolorSchool.HOLY, spec);
        // Rounding rather than truncating restores the byte when the color is unchanged: 102/255 *
        // 255 may land just under 102.0 in float, and rounding still gives 102.
        int r = Math.round(out.x() * 255f);
        int g = Math.round(out.y() * 255f);
        int b = Math.round(out.z() * 255f);
        // Components in 0..1 repack to 0xRRGGBB; (0.2, 0.4, 0.6) gives 51, 102, 153 and thus
        // 0x336699.
        return (r << 16) | (g << 8) | b;
    }
}
