/*
 * Rebuilds Cataclysm particle options with their color moved to a given hue. The static recolor
 * method tests the options against nine particle data types in turn. For the first match, it reads
 * the fields through their getters and passes the color channels through HueColor.replaceHue. It
 * then builds a new instance of the same type from the shifted color and the other copied values.
 * No state is kept, so calls can come in any order.
 */
package com.torvotor.traveloptics;

import com.github.L_Ender.cataclysm.client.particle.CircleLightningParticle;
import com.github.L_Ender.cataclysm.client.particle.Custom_Poof_Particle;
import com.github.L_Ender.cataclysm.client.particle.LightTrailParticle;
import com.github.L_Ender.cataclysm.client.particle.LightningParticle;
import com.github.L_Ender.cataclysm.client.particle.Lightning_Zap_Particle;
import com.github.L_Ender.cataclysm.client.particle.Not_Spin_TrailParticle;
import com.github.L_Ender.cataclysm.client.particle.RingParticle;
import com.github.L_Ender.cataclysm.client.particle.RoarParticle;
import com.github.L_Ender.cataclysm.client.particle.StormParticle;
import com.torvotor.HueColor;

import net.minecraft.core.particles.ParticleOptions;

import org.joml.Vector3f;

/**
 * Hue-shifts the color of Cataclysm particle options.
 * <p>
 * Only color channels are rewritten; all other parameters (duration, size, gravity, behavior, etc.) are
 * copied from the original options. Unknown particle options are returned unchanged.
 */
final class TravelopticsCataclysmParticles {

    /**
     * Private constructor; the class is used only through its static method.
     */
    private TravelopticsCataclysmParticles() {
    }

    // Some particle data store color as 0-255 integer channels, others as 0-1 float channels;
    // integer channels are scaled to 0-1 for the hue replacement and rounded back afterwards.
    static ParticleOptions recolor(ParticleOptions original, float hue) {
        // Checks run top to bottom and the first match returns; the three OrbData types are nested
        // in different particle classes and are told apart by their enclosing class.
        if (original instanceof CircleLightningParticle.CircleData circle) {
            // Integer example: channels (255, 128, 0) enter as (1.0, about 0.502, 0.0), and each
            // shifted channel is scaled back by 255 and rounded to the nearest integer, so a
            // result of 0.5 becomes Math.round(127.5) = 128.
            Vector3f color = HueColor.replaceHue(new Vector3f(circle.getR() / 255.0F, circle.getG() / 255.0F,
                    circle.getB() / 255.0F), hue);
            return new CircleLightningParticle.CircleData(Math.round(color.x() * 255.0F),
                    Math.round(color.y() * 255.0F), Math.round(color.z() * 255.0F));
        }
        if (original instanceof StormParticle.OrbData orb) {
            // Float channels go to replaceHue unscaled; width, height and entity id are passed
            // back in the same constructor positions.
            Vector3f color = HueColor.replaceHue(new Vector3f(orb.getR(), orb.getG(), orb.getB()), hue);
            return new StormParticle.OrbData(color.x(), color.y(), color.z(), orb.getWidth(), orb.getHeight(),
                    orb.getentityid());
        }
        if (original instanceof RoarParticle.RoarData roar) {
            Vector3f color = HueColor.replaceHue(new Vector3f(roar.getR() / 255.0F, roar.getG() / 255.0F,
                    roar.getB() / 255.0F), hue);
            // Only red, green and blue change; the alpha from getA and the duration, start,
            // increase and end values are copied as read.
            return new RoarParticle.RoarData(roar.getDuration(), Math.round(color.x() * 255.0F),
                    Math.round(color.y() * 255.0F), Math.round(color.z() * 255.0F), roar.getA(), roar.getStart(),
                    roar.getIncrease(), roar.getEnd());
        }
        if (original instanceof Not_Spin_TrailParticle.NSTData trail) {
            Vector3f color = HueColor.replaceHue(new Vector3f(trail.getR(), trail.getG(), trail.getB()), hue);
            return new Not_Spin_TrailParticle.NSTData(color.x(), color.y(), color.z(), trail.getGravity(),
                    trail.getReduction(), trail.getAcceleration(), trail.getDirection(), trail.getLife());
        }
        if (original instanceof Custom_Poof_Particle.PoofData poof) {
            Vector3f color = HueColor.replaceHue(new Vector3f(poof.getR() / 255.0F, poof.getG() / 255.0F,
                    poof.getB() / 255.0F), hue);
            return new Custom_Poof_Particle.PoofData(Math.round(color.x() * 255.0F), Math.round(color.y() * 255.0F),
                    Math.round(color.z() * 255.0F), poof.getGravity());
        }
        if (original instanceof LightTrailParticle.OrbData trailOrb) {
            Vector3f color = HueColor.replaceHue(new Vector3f(trailOrb.getR(), trailOrb.getG(), trailOrb.getB()), hue);
            return new LightTrailParticle.OrbData(color.x(), color.y(), color.z(), trailOrb.getWidth(),
                    trailOrb.getHeight(), trailOrb.getentityid());
        }
        if (original instanceof RingParticle.RingData ring) {
            Vector3f color = HueColor.replaceHue(new Vector3f(ring.getR(), ring.getG(), ring.getB()), hue);
            // Alpha from getA is not part of the hue vector, so ring transparency stays as it was.
            return new RingParticle.RingData(ring.getYaw(), ring.getPitch(), ring.getDuration(), color.x(), color.y(),
                    color.z(), ring.getA(), ring.getScale(), ring.getFacesCamera(), ring.getBehavior());
        }
        if (original instanceof LightningParticle.OrbData lightningOrb) {
            Vector3f color = HueColor.replaceHue(new Vector3f(lightningOrb.getR() / 255.0F,
                    lightningOrb.getG() / 255.0F, lightningOrb.getB() / 255.0F), hue);
            return new LightningParticle.OrbData(Math.round(color.x() * 255.0F), Math.round(color.y() * 255.0F),
                    Math.round(color.z() * 255.0F));
        }
        if (original instanceof Lightning_Zap_Particle.ZapData zap) {
            Vector3f color = HueColor.replaceHue(new Vector3f(zap.getR() / 255.0F, zap.getG() / 255.0F,
                    zap.getB() / 255.0F), hue);
            return new Lightning_Zap_Particle.ZapData(Math.round(color.x() * 255.0F), Math.round(color.y() * 255.0F),
                    Math.round(color.z() * 255.0F), zap.getGravity());
        }
        // Any other options, including a null original, end up here, since instanceof is false for
        // null.
        return original;
    }
}
