package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.RecolorZapOptions;

import io.redspace.ironsspellbooks.particle.SparkParticleOptions;
import io.redspace.ironsspellbooks.particle.ZapParticleOption;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Lightning.DazzlingObliteration.NinguDemonbanePetalblade;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Particle recolor for Ningu's Demonbane Petalblade projectile.
 *
 * <p>Redirects the {@code ELECTRIC_SPARKS} read inside the projectile's
 * {@code tick()} and {@code impactParticles()} so the sparks match the
 * caster's chosen Lightning-school hue. The {@link ZapParticleOption}
 * line spawned in {@code trailParticles} is replaced with a recolored
 * {@link RecolorZapOptions}.</p>
 */
@Mixin(NinguDemonbanePetalblade.class)
public abstract class NinguDemonbanePetalbladeMixin extends Projectile {

    /** Base color for ELECTRIC_SPARKS. */
    private static final Vector3f ELECTRIC_SPARKS_BASE_COLOR
            = new Vector3f(0.333F, 1.0F, 1.0F);

    /** Base color for ZapParticleOption connecting lines (cool blue). */
    private static final Vector3f ZAP_BASE_COLOR
            = new Vector3f(0.25F, 0.7F, 1.0F);

    /**
     * Only needed so the mixin can extend Projectile and call getUUID and getOwner; the mixin is
     * never constructed itself.
     */
    private NinguDemonbanePetalbladeMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** Recolor the per-tick spark trail particle. */
    @Redirect(method = "tick", at = @At(value = "FIELD",
            target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;"
                + "ELECTRIC_SPARKS:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTick() {
        // tick uses the client-side caster registry keyed by this entity's UUID, while
        // impactParticles below uses the owner entity, so the two paths can resolve differently.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        // A new options object is built on every read of the field, so each tick's sparks carry
        // the current hue.
        return new SparkParticleOptions(
                RecolorClientState.recolorAsset(casterId, RecolorSchool.LIGHTNING, ELECTRIC_SPARKS_BASE_COLOR));
    }

    /** Recolor the impact-burst particle on the same channel. */
    @Redirect(method = "impactParticles", at = @At(value = "FIELD",
            target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;"
                + "ELECTRIC_SPARKS:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        // The owner may be null or not living, in which case a null caster is passed to the
        // recolor.
        Entity owner = this.getOwner();
        LivingEntity caster = (owner instanceof LivingEntity le) ? le : null;
        // Same base color as the tick sparks, so the impact burst and the trail shift to matching
        // colors.
        return new SparkParticleOptions(
                CasterRecolor.recolorAsset(caster, RecolorSchool.LIGHTNING, ELECTRIC_SPARKS_BASE_COLOR));
    }

    /**
     * Recolor the {@link ZapParticleOption} line spawned by {@code trailParticles}.
     * The {@code @ModifyArg} fires on the {@code Level.addParticle} call site and
     * swaps in a hue-shifted {@link RecolorZapOptions} sharing the source's
     * destination endpoint.
     */
    @ModifyArg(method = "trailParticles",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addParticle("
                        + "Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"),
            index = 0)
    private ParticleOptions torvotor$recolorZap(ParticleOptions original) {
        // Any particle that is not a zap is passed through, since only a zap has a destination to
        // copy.
        if (!(original instanceof ZapParticleOption zap)) return original;
        // Looked up by UUID through the client registry, the same way as the tick sparks.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        // The zap line uses its own base color, so it shifts differently from the sparks for the
        // same hue.
        Vector3f color = RecolorClientState.recolorAsset(casterId, RecolorSchool.LIGHTNING, ZAP_BASE_COLOR);
        // Only the destination is kept from the source zap; its color is replaced by the recolored
        // one.
        return new RecolorZapOptions(zap.getDestination(), color);
    }
}
