/*
 * The trail redirect replaces ParticleHelper.FIRE with a recolourable fire particle, tinted by the
 * hue of the caster registered for this arrow's UUID. In onHit, construction of the explosion
 * packet is intercepted first to capture its position and radius in instance fields. The following
 * send to tracking players is then replaced by a FieryExplosionRecolorPacket built from those
 * fields. That packet also carries the owner's fire hue and two recoloured colours. This depends
 * on the packet being constructed before it is sent within the same onHit call.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.network.FieryExplosionRecolorPacket;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.fire_arrow.FireArrowProjectile;
import io.redspace.ironsspellbooks.network.particles.FieryExplosionParticlesPacket;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors Fire Arrow's trail particles and its impact explosion. The explosion packet is
 * replaced by a {@link FieryExplosionRecolorPacket} carrying the caster's hue and recolored
 * blastwave and spark colours.
 */
@Mixin(FireArrowProjectile.class)
public abstract class FireArrowProjectileMixin extends Projectile {

    /**
     * Both base colours currently share the same RGB but are recoloured by separate calls, so each
     * can be changed independently.
     */
    private static final Vector3f BLASTWAVE_BASE_COLOR = new Vector3f(1.0f, 0.6f, 0.3f);
    private static final Vector3f FIERY_SPARKS_BASE_COLOR = new Vector3f(1.0f, 0.6f, 0.3f);

    /**
     * Written by torvotor$stashExplosion and read by torvotor$recolorExplosion during the same
     * onHit. They keep their values between hits.
     */
    @Unique private Vec3 torvotor$explosionPos;
    @Unique private float torvotor$explosionRadius;

    /**
     * The constructor exists only so the class can extend Projectile and call getOwner. Mixin
     * never runs it.
     */
    private FireArrowProjectileMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Unique
    private LivingEntity torvotor$caster() {
        // A missing or non-living owner gives null, which is passed on to CasterRecolor.
        return this.getOwner() instanceof LivingEntity living ? living : null;
    }

    @Redirect(
            method = "trailParticles",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;FIRE:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorTrail() {
        // The trail resolves its caster through EntityCasterRegistry using the arrow's UUID,
        // unlike the explosion path, which uses getOwner.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.FIRE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIRE, hue);
    }

    // Stores the explosion's position and radius for the packet replacement below.
    @Redirect(method = "onHit",
            at = @At(value = "NEW",
                    target = "Lio/redspace/ironsspellbooks/network/particles/FieryExplosionParticlesPacket;"))
    private FieryExplosionParticlesPacket torvotor$stashExplosion(Vec3 pos, float radius) {
        // The original packet is still constructed and returned so that onHit's code continues
        // unchanged, but the redirected send below never transmits it.
        this.torvotor$explosionPos = pos;
        this.torvotor$explosionRadius = radius;
        return new FieryExplosionParticlesPacket(pos, radius);
    }

    /**
     * The original payload and any extra payloads are dropped. Only the recolour packet is sent,
     * to players tracking the same entity.
     */
    @Redirect(method = "onHit",
            at = @At(value = "INVOKE",
                    target = "Lnet/neoforged/neoforge/network/PacketDistributor;sendToPlayersTrackingEntity(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;[Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;)V"))
    private void torvotor$recolorExplosion(Entity entity, CustomPacketPayload payload,
            CustomPacketPayload[] others) {
        LivingEntity caster = torvotor$caster();
        // The raw hue is sent alongside the two already-recoloured RGB colours.
        float explosionHue = CasterRecolor.chosenHue(caster, RecolorSchool.FIRE);
        Vector3f blastwaveColor = CasterRecolor.recolorAsset(
                caster, RecolorSchool.FIRE, BLASTWAVE_BASE_COLOR);
        Vector3f fierySparksColor = CasterRecolor.recolorAsset(
                caster, RecolorSchool.FIRE, FIERY_SPARKS_BASE_COLOR);
        PacketDistributor.sendToPlayersTrackingEntity(entity,
                new FieryExplosionRecolorPacket(
                        torvotor$explosionPos, torvotor$explosionRadius,
                        explosionHue, blastwaveColor, fierySparksColor));
    }
}
