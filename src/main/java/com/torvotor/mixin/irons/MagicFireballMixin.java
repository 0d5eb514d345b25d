/*
 * Recolors a fireball's fire effects with its caster's fire hue. The trail smoke is swapped for a
 * recolorable smoke particle chosen through RecolorClientState. In onHit, the constructor redirect
 * for the explosion packet stores its position and radius in two instance fields. The send
 * redirect then reads those fields, so the construction must happen before the send in onHit.
 * Players tracking the fireball receive a FieryExplosionRecolorPacket in place of the original
 * packet.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.entity.spells.fireball.MagicFireball;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(MagicFireball.class)
public abstract class MagicFireballMixin extends Projectile {

    /**
     * This is the base color passed to recolorAsset for the blastwave in the recolor packet.
     */
    private static final Vector3f BLASTWAVE_BASE_COLOR = new Vector3f(1.0f, 0.6f, 0.3f);
    // Same value as BLASTWAVE_BASE_COLOR.
    private static final Vector3f FIERY_SPARKS_BASE_COLOR = new Vector3f(1.0f, 0.6f, 0.3f);

    // Explosion pos/radius captured at the `new FieryExplosionParticlesPacket` redirect so the
    // following `sendToPlayersTrackingEntity` redirect can build a FieryExplosionRecolorPacket.
    @org.spongepowered.asm.mixin.Unique
    private net.minecraft.world.phys.Vec3 torvotor$explosionPos;

    /**
     * Stays 0 until the onHit constructor redirect sets it; the send redirect reads it afterward.
     */
    @org.spongepowered.asm.mixin.Unique
    private float torvotor$explosionRadius;

    private MagicFireballMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Returns null for a missing or non-living owner, and CasterRecolor then receives null.
     */
    @Unique
    private LivingEntity torvotor$caster() {
        Entity owner = getOwner();
        return owner instanceof LivingEntity livingEntity ? livingEntity : null;
    }

    // Replaces the FIERY_SMOKE trail particle with a recolorable one tinted by the owner's fire hue.
    @Redirect(
            method = "trailParticles",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;FIERY_SMOKE:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorTrail() {
        LivingEntity caster = torvotor$caster();
        // A null caster gives a null UUID, which is passed straight to chosenHue.
        java.util.UUID casterId = caster == null ? null : caster.getUUID();
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.FIRE);
        // Unlike the other trail hooks, this one passes a hue to an options factory rather than a
        // recolored color vector.
        return com.torvotor.particle.TorvoTorParticles.options(
                com.torvotor.particle.TorvoTorParticles.RECOLORABLE_FIERY_SMOKE, hue);
    }

    // Records the explosion position and radius, then builds the original packet unchanged.
    @Redirect(
            method = "onHit",
            at = @At(value = "NEW",
                    target = "Lio/redspace/ironsspellbooks/network/particles/FieryExplosionParticlesPacket;")
    )
    private io.redspace.ironsspellbooks.network.particles.FieryExplosionParticlesPacket torvotor$stashExplosion(
            net.minecraft.world.phys.Vec3 pos, float radius) {
        this.torvotor$explosionPos = pos;
        this.torvotor$explosionRadius = radius;
        // The redirect must still return a packet of the original type; that packet reaches the
        // send call as vanillaPacket, where it is dropped.
        return new io.redspace.ironsspellbooks.network.particles.FieryExplosionParticlesPacket(pos, radius);
    }

    // Sends a recolored explosion packet carrying the caster's hue and recolored base colors
    // in place of the original particles packet.
    @Redirect(
            method = "onHit",
            at = @At(value = "INVOKE",
                    target = "Lnet/neoforged/neoforge/network/PacketDistributor;sendToPlayersTrackingEntity(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;[Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;)V")
    )
    private void torvotor$recolorExplosion(
            Entity entity, net.minecraft.network.protocol.common.custom.CustomPacketPayload vanillaPacket,
            net.minecraft.network.protocol.common.custom.CustomPacketPayload[] ignored) {
        LivingEntity caster = torvotor$caster();
        // The hue and both colors come from the same caster, so the parts of the packet agree.
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.FIRE);
        Vector3f blastwaveColor = CasterRecolor.recolorAsset(caster, RecolorSchool.FIRE, BLASTWAVE_BASE_COLOR);
        Vector3f fierySparksColor = CasterRecolor.recolorAsset(caster, RecolorSchool.FIRE, FIERY_SPARKS_BASE_COLOR);
        // Neither vanillaPacket nor the extra payload array is sent; only the recolor packet goes
        // to the tracking players.
        net.neoforged.neoforge.network.PacketDistributor.sendToPlayersTrackingEntity(entity,
                new com.torvotor.network.FieryExplosionRecolorPacket(
                        this.torvotor$explosionPos, this.torvotor$explosionRadius,
                        hue, blastwaveColor, fierySparksColor));
    }
}
