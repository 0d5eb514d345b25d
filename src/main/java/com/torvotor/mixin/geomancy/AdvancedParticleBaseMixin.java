/*
 * Runs at the end of every AdvancedParticleBase construction and recolors the particle when
 * another mixin has stashed a pending hue in PendingParticleHue. Only clearly colored particles
 * whose own hue falls in the green band take the new hue; grayscale and other colors keep theirs.
 */
package com.torvotor.mixin.geomancy;

import com.bobmowzie.mowziesmobs.client.particle.util.AdvancedParticleBase;
import com.torvotor.HueColor;
import com.torvotor.client.PendingParticleHue;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Tints green-range Mowzie's particles toward the pending hue. */
@Mixin(value = AdvancedParticleBase.class)
public abstract class AdvancedParticleBaseMixin {

    @Inject(
            method = "<init>(Lnet/minecraft/client/multiplayer/ClientLevel;DDDDDDLcom/bobmowzie/mowziesmobs/client/particle/util/ParticleRotation;DDDDDDDZZ[Lcom/bobmowzie/mowziesmobs/client/particle/util/ParticleComponent;)V",
            at = @At("TAIL")
    )
    private void torvotor$applyPendingHue(CallbackInfo ci) {
        // The hue is consumed before any color test, so a particle that ends up untinted still
        // uses up the pending value.
        float hue = PendingParticleHue.consume();
        if (Float.isNaN(hue)) {
            return;
        }
        AdvancedParticleBase self = (AdvancedParticleBase) (Object) this;
        // The spread between the largest and smallest channel measures how colored the particle
        // is; for example, 0.5, 0.6 and 0.45 give 0.15, below 0.2, so that particle is left alone.
        float maxComp = Math.max(self.red, Math.max(self.green, self.blue));
        float minComp = Math.min(self.red, Math.min(self.green, self.blue));
        // Skip near-grayscale particles.
        if (maxComp - minComp < 0.2f) return;

        Vector3f sample = new Vector3f(self.red, self.green, self.blue);
        float sampleHue = HueColor.hueOf(sample);
        // Only particles whose own hue lies in the green range (60..160) are tinted.
        if (!(sampleHue < 60f) && !(sampleHue > 160f)) {
            Vector3f tinted = HueColor.replaceHue(sample, hue);
            self.red = tinted.x();
            self.green = tinted.y();
            self.blue = tinted.z();
            // The prev* copies are written too, so both stored color sets hold the tinted color
            // from the first tick.
            self.prevRed = tinted.x();
            self.prevGreen = tinted.y();
            self.prevBlue = tinted.z();
        }
    }
}
