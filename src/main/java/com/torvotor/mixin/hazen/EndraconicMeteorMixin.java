package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.network.EnderExplosionRecolorPacket;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.particle.SparkParticleOptions;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Ender.EndraconicMeteor.EndraconicMeteor;
import net.hazen.hazennstuff.Particle.EnderExplosionParticlesPacket;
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
 * Endraconic Meteor's particles — the flying trail embers, the impact burst, and the landing
 * explosion. The explosion is recolored by capturing the {@link EnderExplosionParticlesPacket}'s
 * pos+radius and redirecting its {@code PacketDistributor.sendToPlayersTrackingEntity} send, so
 * that an {@link EnderExplosionRecolorPacket} carrying the caster's per-asset colors goes to the
 * same tracking players instead.
 */
@Mixin(EndraconicMeteor.class)
public abstract class EndraconicMeteorMixin extends Projectile {

	/** Base color of the explosion's portal particles. */
	private static final Vector3f PORTAL_BASE_COLOR = new Vector3f(0.9f, 0.3f, 1.0f);

	/** Carries the pos/radius from the stashed packet into the redirected send. */
	@Unique
	private Vec3 torvotor$explosionPos;
	/**
	 * These fields are set by the NEW redirect and read by the send redirect. Both fire within
	 * onHit, and the packet construction must run before the send, or the stale position and
	 * radius from an earlier hit would be sent.
	 */
	@Unique
	private float torvotor$explosionRadius;

	private EndraconicMeteorMixin(EntityType<? extends Projectile> entityType, Level level) {
		super(entityType, level);
	}

	/** Flying trail — the ember particle in the caster's chosen Ender hue. */
	@Redirect(method = "trailParticles", at = @At(value = "FIELD",
			target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;ENDER_EMBER_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
	private ParticleOptions torvotor$recolorTrail() {
		// The trail is looked up through the client registry by this entity's UUID, whereas the
		// impact burst and explosion are resolved from getOwner().
		UUID casterId = EntityCasterRegistry.get(this.getUUID());
		float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ENDER);
		return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_ENDER_EMBER, hue);
	}

	/** Impact burst — the ember particle in the owner's chosen Ender hue. */
	@Redirect(method = "impactParticles", at = @At(value = "FIELD",
			target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;ENDER_EMBER_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
	private ParticleOptions torvotor$recolorImpact() {
		Entity owner = this.getOwner();
		// When the owner is missing or is not a LivingEntity, null is passed on to CasterRecolor.
		LivingEntity caster = owner instanceof LivingEntity living ? living : null;
		float hue = CasterRecolor.chosenHue(caster, RecolorSchool.ENDER);
		return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_ENDER_EMBER, hue);
	}

	/** Capture the packet's fields for the redirected send, still building the original packet. */
	@Redirect(method = "onHit", at = @At(value = "NEW",
			target = "Lnet/hazen/hazennstuff/Particle/EnderExplosionParticlesPacket;"))
	private EnderExplosionParticlesPacket torvotor$stashExplosion(Vec3 pos, float radius) {
		this.torvotor$explosionPos = pos;
		this.torvotor$explosionRadius = radius;
		// The original packet is still built and returned, so onHit gets a value of the expected
		// type even though the send that would carry it is redirected.
		return new EnderExplosionParticlesPacket(pos, radius);
	}

	/** Landing explosion — ship the caster's per-asset colors to the same tracking players. */
	@Redirect(method = "onHit", at = @At(value = "INVOKE",
			target = "Lnet/neoforged/neoforge/network/PacketDistributor;sendToPlayersTrackingEntity(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;[Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;)V"))
	private void torvotor$recolorExplosion(Entity entity, CustomPacketPayload payload,
			CustomPacketPayload[] extra) {
		// The original payload and the extra payloads are dropped. Only the recolor packet goes
		// out, addressed to the same entity's trackers.
		LivingEntity caster = this.getOwner() instanceof LivingEntity living ? living : null;
		float hue = CasterRecolor.chosenHue(caster, RecolorSchool.ENDER);
		// The spark default is read from the ENDER_SPARKS options so the recolor starts from that
		// particle's own color, not a hard-coded copy.
		Vector3f enderSparksDefault = ((SparkParticleOptions) ParticleHelper.ENDER_SPARKS).color;
		Vector3f enderSparksColor = CasterRecolor.recolorAsset(caster, RecolorSchool.ENDER, enderSparksDefault);
		Vector3f unstableEnderColor = CasterRecolor.recolorAsset(caster, RecolorSchool.ENDER,
				new Vector3f(0.9f, 0.3f, 1.0f));
		Vector3f blastwaveColor = CasterRecolor.recolorAsset(caster, RecolorSchool.ENDER,
				new Vector3f(1.0f, 0.2f, 1.0f));
		Vector3f portalColor = CasterRecolor.recolorAsset(caster, RecolorSchool.ENDER, PORTAL_BASE_COLOR);
		// The explosion position and radius must already have been captured by the NEW redirect
		// earlier in this onHit.
		PacketDistributor.sendToPlayersTrackingEntity(entity,
				new EnderExplosionRecolorPacket(this.torvotor$explosionPos,
						this.torvotor$explosionRadius, hue, blastwaveColor, enderSparksColor,
						unstableEnderColor, portalColor));
	}
}
