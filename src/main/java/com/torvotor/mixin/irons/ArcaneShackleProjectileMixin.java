/*
 * Recolours three particle uses of the Arcane Shackle projectile by its caster's Ender hue. The
 * trail hook replaces the read of ParticleHelper.UNSTABLE_ENDER and resolves colour through
 * RecolorClientState by UUID. The two impact hooks replace the options argument of the first and
 * second spawnParticles calls in impactParticles and go through CasterRecolor with the entity. The
 * caster is always taken from getOwner and is null when the owner is absent or not living.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.RecolorableUnstableEnderOptions;

import io.redspace.ironsspellbooks.entity.spells.ender_chain.ArcaneShackleProjectile;
import io.redspace.ironsspellbooks.particle.SparkParticleOptions;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import java.util.UUID;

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
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolor Arcane Shackle (Ender): unstable-ender orb trail, impact burst, and
 * ender-sparks impact. Colour by caster's Ender hue.
 */
@Mixin(ArcaneShackleProjectile.class)
public abstract class ArcaneShackleProjectileMixin extends Projectile {

    /**
     * Shared base rgb for the trail and the first impact burst, so both unstable-ender effects are
     * shifted from the same colour.
     */
    private static final Vector3f UNSTABLE_ENDER_BASE_COLOR = new Vector3f(0.9f, 0.3f, 1.0f);

    /**
     * Only satisfies the compiler for the Projectile superclass; Mixin does not add it to the
     * target.
     */
    private ArcaneShackleProjectileMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Unique
    private LivingEntity torvotor$caster() {
        // Gives null for a missing or non-living owner, which the trail hook turns into a null
        // UUID.
        Entity owner = this.getOwner();
        return owner instanceof LivingEntity le ? le : null;
    }

    /**
     * Swaps each read of the static ParticleHelper.UNSTABLE_ENDER field in trailParticles for
     * RecolorableUnstableEnderOptions built from the recoloured base.
     */
    @Redirect(
            method = "trailParticles",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;UNSTABLE_ENDER:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        LivingEntity caster = torvotor$caster();
        UUID casterId = caster == null ? null : caster.getUUID();
        Vector3f result = RecolorClientState.recolorAsset(casterId, RecolorSchool.ENDER, UNSTABLE_ENDER_BASE_COLOR);
        return new RecolorableUnstableEnderOptions(result);
    }

    /**
     * Ordinal 0 is the first spawnParticles call in impactParticles. Its options argument at index
     * 1 becomes unstable-ender options from the shared base colour.
     */
    @ModifyArg(
            method = "impactParticles",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V",
                    ordinal = 0),
            index = 1)
    private ParticleOptions torvotor$recolorImpactUnstableEnder(ParticleOptions original) {
        return new RecolorableUnstableEnderOptions(CasterRecolor.recolorAsset(torvotor$caster(), RecolorSchool.ENDER, UNSTABLE_ENDER_BASE_COLOR));
    }

    /**
     * Ordinal 1 is the second spawnParticles call. Its base colour is read from
     * ParticleHelper.ENDER_SPARKS on every call instead of being held in a constant. The cast
     * throws ClassCastException if that field holds any other ParticleOptions type.
     */
    @ModifyArg(
            method = "impactParticles",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V",
                    ordinal = 1),
            index = 1)
    private ParticleOptions torvotor$recolorImpactEnderSparks(ParticleOptions original) {
        Vector3f defaultColor = ((SparkParticleOptions) ParticleHelper.ENDER_SPARKS).color;
        return new SparkParticleOptions(
                CasterRecolor.recolorAsset(torvotor$caster(), RecolorSchool.ENDER, defaultColor));
    }
}
