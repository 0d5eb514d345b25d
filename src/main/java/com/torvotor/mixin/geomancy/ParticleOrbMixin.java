/*
 * Recolors ParticleOrb particles when a hue is pending in PendingParticleHue. Both constructors
 * run the same helper at their tail. The helper consumes the hue and overwrites the orb's color
 * with a fixed pale base whose hue has been replaced.
 */
package com.torvotor.mixin.geomancy;

import com.bobmowzie.mowziesmobs.client.particle.ParticleOrb;
import com.torvotor.HueColor;
import com.torvotor.client.PendingParticleHue;

import net.minecraft.client.multiplayer.ClientLevel;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * When a hue is pending, replaces a {@code ParticleOrb}'s color with a pale base tinted to that hue.
 */
@Mixin(value = ParticleOrb.class)
public abstract class ParticleOrbMixin {

    /**
     * The orb's own color is ignored when tinting; this constant is always the starting point, so
     * every tinted orb of a given hue looks the same.
     */
    private static final Vector3f PALE_TINT_BASE = new Vector3f(0.92f, 0.84f, 0.84f);

    @Shadow @Mutable private float red;
    @Shadow @Mutable private float green;
    @Shadow @Mutable private float blue;

    /**
     * Each constructor overload needs its own injection, so a new overload would stay untinted
     * until it gets one.
     */
    @Inject(method = "<init>(Lnet/minecraft/client/multiplayer/ClientLevel;DDDDD)V", at = @At("TAIL"))
    private void torvotor$recolorFiveArg(ClientLevel worldIn, double x, double y, double z,
                                              double xd, double yd, CallbackInfo ci) {
        torvotor$applyPendingHue();
    }

    @Inject(method = "<init>(Lnet/minecraft/client/multiplayer/ClientLevel;DDDDDDD)V", at = @At("TAIL"))
    private void torvotor$recolorSevenArg(ClientLevel worldIn, double x, double y, double z,
                                               double xd, double yd, double zd, double size, CallbackInfo ci) {
        torvotor$applyPendingHue();
    }

    private void torvotor$applyPendingHue() {
        float hue = PendingParticleHue.consume();
        // NaN means nothing is pending, and the orb keeps the color its constructor gave it.
        if (Float.isNaN(hue)) return;
        Vector3f tinted = HueColor.replaceHue(PALE_TINT_BASE, hue);
        this.red   = tinted.x();
        this.green = tinted.y();
        this.blue  = tinted.z();
    }
}
