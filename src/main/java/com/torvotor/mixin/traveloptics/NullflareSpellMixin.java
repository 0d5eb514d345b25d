/*
 * Tints Traveloptics' Nullflare spell with the caster's HOLY hue by intercepting calls inside
 * onCast and its hit lambda. A HEAD inject stores the caster in a field because the blast-wave
 * ModifyArg handler sees only its particle argument. The redirects instead receive the target
 * method's arguments, which Mixin appends after the intercepted call's own. The shockwave packet
 * is either sent as before or replaced by a ring drawn server-side, and each effect the hit lambda
 * applies is recorded to the HOLY bucket before it is added.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.holy.NullflareSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsEffectHueTracker;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.network.particles.ShockwaveParticlesPacket;
import io.redspace.ironsspellbooks.registries.ParticleRegistry;
import io.redspace.ironsspellbooks.setup.PacketDistributor;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Traveloptics' Nullflare ({@link NullflareSpell}) tinted to the caster's
 * holy hue:
 * <ul>
 *   <li>the <b>blast wave</b> particles are substituted;</li>
 *   <li>the <b>shockwave ring</b> ({@code ShockwaveParticlesPacket}) is drawn
 *       server-side with a recolored particle instead of sending the packet;</li>
 *   <li>the <b>hit effect</b> lambda's particles are substituted and its mob
 *       effects are recorded to the HOLY bucket.</li>
 * </ul>
 */
@Mixin(value = NullflareSpell.class, remap = false)
public abstract class NullflareSpellMixin {
    /**
     * Caster of the latest onCast on this instance; it is set at the head of each cast and never
     * cleared.
     */
    @Unique private LivingEntity torvotor$caster;

    /**
     * HEAD placement sets the field before any spawnParticles call in the same cast reaches
     * torvotor$recolorBlastwave.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel,
                                             LivingEntity entity,
                                             CastSource castSource,
                                             MagicData playerMagicData,
                                             CallbackInfo ci) {
        torvotor$caster = entity;
    }

    /**
     * Changes only argument 1, the ParticleOptions, of onCast's spawnParticles calls; position,
     * count, spread, speed and force pass through untouched.
     */
    @ModifyArg(method = "onCast", at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                    + "spawnParticles(Lnet/minecraft/world/level/Level;"
                    + "Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"), index = 1)
    private ParticleOptions torvotor$recolorBlastwave(ParticleOptions original) {
        // The hue is looked up afresh on each call from the captured caster.
        return TravelopticsAqua.substitute(original,
                TravelopticsAqua.hueOf(torvotor$caster, RecolorSchool.HOLY));
    }

    /**
     * Takes over onCast's packet send. Each path below either re-sends the same message to the
     * same entity or draws the ring itself, never both.
     */
    @Redirect(method = "onCast", at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/setup/PacketDistributor;"
                    + "sendToPlayersTrackingEntityAndSelf(Lnet/minecraft/world/entity/Entity;"
                    + "Ljava/lang/Object;)V"))
    private void torvotor$recolorShockwaveRing(Entity tracked, Object message,
                                                    Level level, int spellLevel,
                                                    LivingEntity caster,
                                                    CastSource castSource,
                                                    MagicData magicData) {
        float hue = TravelopticsAqua.hueOf(caster, RecolorSchool.HOLY);
        // A NaN hue, a message other than ShockwaveParticlesPacket, or a non-server level keeps
        // the original packet. sendParticles below needs the ServerLevel bound here.
        if (Float.isNaN(hue)
                || !(message instanceof ShockwaveParticlesPacket packet)
                || !(level instanceof ServerLevel serverLevel)) {
            PacketDistributor.sendToPlayersTrackingEntityAndSelf(tracked, message);
            return;
        }
        ParticleOptions recolored = torvotor$ringOptions(
                ((ShockwaveParticlesPacketAccessor) packet).torvotor$particleName(),
                hue);
        // Null means the particle type has no mapping, so the packet goes out unchanged.
        if (recolored == null) {
            PacketDistributor.sendToPlayersTrackingEntityAndSelf(tracked, message);
            return;
        }
        // Draw the ring server-side with the recolored particle instead of the packet.
        Vec3 pos = ((ShockwaveParticlesPacketAccessor) packet).torvotor$pos();
        float radius = ((ShockwaveParticlesPacketAccessor) packet).torvotor$radius();
        // Two particles per block of circumference, truncated before doubling: radius 3 gives 2π·3
        // ≈ 18.85, then 18, so 36 particles. A radius under about 0.16 gives 0, which leaves angle
        // infinite but the loop empty.
        int count = (int) (Mth.TWO_PI * radius) * 2;
        float angle = (360f / count) * Mth.DEG_TO_RAD;
        for (int i = 0; i < count; i++) {
            // The ring point is scaled by a random factor from 0.0775 to 0.1085 (50 to 70 times
            // 0.00155). For radius 3 that gives offsets from 0.2325 to 0.3255 long.
            Vec3 dir = new Vec3(Mth.cos(angle * i) * radius, 0, Mth.sin(angle * i) * radius)
                    .scale((50 + serverLevel.random.nextInt(21)) * 0.00155D);
            // Each particle is placed at four times the offset from the centre in x and z, at the
            // packet's height. With count 0, sendParticles uses dx, dy, dz as one particle's
            // velocity, so each particle drifts outward along its spoke.
            serverLevel.sendParticles(recolored, pos.x + dir.x * 4, pos.y,
                    pos.z + dir.z * 4, 0, dir.x, dir.y, dir.z, 1);
        }
    }

    /*
     * Maps the ring's particle type by identity to its recolorable counterpart
     * (ember / fire / snowflake) or to TravelopticsAqua.cloud for snow dust.
     * Returns null for anything unrecognized, so the caller falls back to
     * sending the packet unchanged.
     */
    @Unique
    private static ParticleOptions torvotor$ringOptions(String particleName,
                                                              float hue) {
        // If the lookup finds no type, the method returns null.
        ParticleType<?> type = BuiltInRegistries.PARTICLE_TYPE
                .get(ResourceLocation.parse(particleName));
        if (type == null) {
            return null;
        }
        // These are identity checks against the instances ParticleRegistry registered.
        if (type == ParticleRegistry.EMBER_PARTICLE.get()) {
            return TorvoTorParticles.options(
                    TorvoTorParticles.RECOLORABLE_EMBERS, hue);
        }
        if (type == ParticleRegistry.FIRE_PARTICLE.get()) {
            return TorvoTorParticles.options(
                    TorvoTorParticles.RECOLORABLE_FIRE, hue);
        }
        if (type == ParticleRegistry.SNOWFLAKE_PARTICLE.get()) {
            return TorvoTorParticles.options(
                    TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
        }
        if (type == ParticleRegistry.SNOW_DUST.get()) {
            // The snow dust type object itself serves as the options passed to cloud, together
            // with the hue.
            return TravelopticsAqua.cloud((ParticleOptions) type, hue);
        }
        return null;
    }

    /**
     * Mixin appends the lambda's parameters after spawnParticles' own: the captured caster,
     * radius, duration, crouch flag, level and spell level, followed by the hit entity. That is
     * how the caster arrives here.
     */
    @Redirect(method = "lambda$onCast$1", at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                    + "spawnParticles(Lnet/minecraft/world/level/Level;"
                    + "Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorHitParticles(Level level, ParticleOptions options,
                                                   double x, double y, double z,
                                                   int count, double dx, double dy, double dz,
                                                   double speed, boolean force,
                                                   LivingEntity caster,
                                                   float radius, int duration,
                                                   boolean isCrouching, Level l2,
                                                   int spellLevel, Entity target) {
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.hueOf(caster, RecolorSchool.HOLY)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    @Redirect(method = "lambda$onCast$1", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(Lnet/minecraft/"
                    + "world/effect/MobEffectInstance;)Z"))
    private boolean torvotor$recordEffects(LivingEntity receiver,
                                                MobEffectInstance instance,
                                                LivingEntity caster,
                                                float radius, int duration,
                                                boolean isCrouching, Level l2,
                                                int spellLevel, Entity target) {
        // The effect is recorded under HOLY before it is added, whatever addEffect then returns;
        // that boolean passes back to the lambda unchanged.
        TravelopticsEffectHueTracker.recordEffect(receiver, caster,
                RecolorSchool.HOLY, instance.getEffect().value());
        return receiver.addEffect(instance);
    }
}
