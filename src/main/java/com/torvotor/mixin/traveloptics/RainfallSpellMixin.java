package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.aqua.RainfallSpell;
import com.torvotor.HueColor;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.util.Utils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Mixin on Traveloptics' Rainfall spell.
 *
 * <p>In {@code checkPreCastConditions} the targeting colour is packed from a
 * literal RGB Vector3f; the caster's hue is applied to it before packing.
 */
@Mixin(value = RainfallSpell.class, remap = false)
public abstract class RainfallSpellMixin {

    /**
     * The extra parameters capture the arguments of checkPreCastConditions so the caster is
     * available. Only the colour passed into packRGB is changed, and the packing itself stays the
     * original.
     */
    @Redirect(method = "checkPreCastConditions",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/api/util/Utils;packRGB(Lorg/joml/Vector3f;)I"))
    private int torvotor$recolorTargetCircle(Vector3f color, Level level, int spellLevel,
                                                  LivingEntity caster, MagicData playerMagicData) {
        // The hue shift is applied to the literal RGB before packing, because shifting an already
        // packed int would need unpacking first.
        return Utils.packRGB(HueColor.applyHue(color, TravelopticsAqua.hueOf(caster)));
    }
}
