package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.aqua_trident.EternalMaelstromTridentEntity;
import com.github.L_Ender.cataclysm.entity.effect.Boltstrike_Entity;
import com.torvotor.HueColor;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors Traveloptics' Trident of the Eternal Maelstrom projectile:
 *
 * <ul>
 *   <li>the flight trail spawned in {@code tick};</li>
 *   <li>the entities spawned by {@code explodeOnGround}, with {@code Boltstrike_Entity} colors retinted
 *       before spawning;</li>
 *   <li>the particles spawned in {@code onHitBlock}, {@code explodeOnGround} and {@code onHitEntity}.</li>
 * </ul>
 */
@Mixin(value = EternalMaelstromTridentEntity.class, remap = false)
public abstract class EternalMaelstromTridentEntityMixin {

    /** {@code tick} spawns the flight trail with {@code level().addAlwaysVisibleParticle}. */
    @Redirect(method = "tick()V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addAlwaysVisibleParticle"
                            + "(Lnet/minecraft/core/particles/ParticleOptions;ZDDDDDD)V"))
    private void torvotor$recolorTrail(Level level, ParticleOptions options, boolean force,
            double x, double y, double z, double xd, double yd, double zd) {
        // This is the cast that lets the mixin class reach the trident entity it is applied to.
        Entity projectile = (Entity) (Object) this;
        // The hue comes from clientHueOf, because the trail is spawned on the client.
        level.addParticle(TravelopticsAqua.substitute(options,
                TravelopticsAqua.clientHueOf(projectile)), force, x, y, z, xd, yd, zd);
    }

    /**
     * On the server, entities spawned by {@code explodeOnGround} are spawned synced to the owner's hue;
     * a {@code Boltstrike_Entity} has its stored colors retinted first.
     */
    @Redirect(method = "explodeOnGround()V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncGroundImpact(Level level, Entity incoming) {
        Projectile projectile = (Projectile) (Object) this;
        // The trident's owner supplies the hue. An owner that is not a LivingEntity falls through
        // to the plain spawn.
        Entity owner = projectile.getOwner();
        // The synced spawn only happens on the server with a living owner. Otherwise the entity is
        // added unchanged through addFreshEntity.
        if (!level.isClientSide() && owner instanceof LivingEntity caster) {
            if (incoming instanceof Boltstrike_Entity bolt) {
                float hue = TravelopticsAqua.hueOf(caster);
                // A NaN hue means the owner has no hue. The bolt keeps its original colors but is
                // still spawned synced.
                if (!Float.isNaN(hue)) {
                    // The bolt stores 0-255 channels: normalize, replace the hue, and store them back.
                    Vector3f tinted = HueColor.replaceHue(new Vector3f(
                            bolt.getR() / 255.0f, bolt.getG() / 255.0f, bolt.getB() / 255.0f), hue);
                    // Each channel is scaled back to 0-255 and rounded. For example, a stored 200
                    // becomes 0.784; if the tinted value is 0.5, it is stored as round(127.5) =
                    // 128.
                    bolt.setR(java.lang.Math.round(tinted.x() * 255.0f));
                    bolt.setG(java.lang.Math.round(tinted.y() * 255.0f));
                    bolt.setB(java.lang.Math.round(tinted.z() * 255.0f));
                }
            }
            // The bolt is retinted before this call, so it is spawned already carrying the new
            // colors. Aqua is the school passed for the sync.
            return TravelopticsAqua.spawnSynced(level, incoming, caster, RecolorSchool.AQUA);
        }
        return level.addFreshEntity(incoming);
    }

    /** Particles spawned in {@code onHitBlock}. */
    @Redirect(method = "onHitBlock",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                            + "spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDIDDDDZ)V"))
    private void torvotor$recolorGroundSplash(Level level, ParticleOptions options,
            double x, double y, double z, int count, double dx, double dy, double dz,
            double speed, boolean force) {
        // The hue comes from entityHueOf on the trident itself, not from its owner. The same
        // applies to the other two particle redirects.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /** Particles spawned by {@code explodeOnGround}. */
    @Redirect(method = "explodeOnGround()V",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                            + "spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDIDDDDZ)V"))
    private void torvotor$recolorExplodeFog(Level level, ParticleOptions options,
            double x, double y, double z, int count, double dx, double dy, double dz,
            double speed, boolean force) {
        // This only affects the particle calls in explodeOnGround. The entity spawns there are
        // handled separately by the addFreshEntity redirect.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /** Particles spawned in {@code onHitEntity}. */
    @Redirect(method = "onHitEntity",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                            + "spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDIDDDDZ)V"))
    private void torvotor$recolorTormentBubbles(Level level, ParticleOptions options,
            double x, double y, double z, int count, double dx, double dy, double dz,
            double speed, boolean force) {
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.entityHueOf((Entity) (Object) this)),
                x, y, z, count, dx, dy, dz, speed, force);
    }
}
