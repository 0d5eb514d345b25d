/*
 * Swaps the particle options Acid Orb uses at three points for recoloured ones tied to the
 * caster's nature hue. The first and second spawnParticles calls in impactParticles are hooked
 * separately by ordinal. The first gets an rgb burst shifted from ACID_BASE_COLOR and the second
 * gets a bubble particle built from a single hue. In trailParticles, the read of
 * ParticleHelper.ACID is replaced. Every hook finds the caster through the projectile's owner, so
 * an absent or non-living owner reaches the recolor helpers as null.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.particle.RecolorableAcidOptions;

import io.redspace.ironsspellbooks.entity.spells.acid_orb.AcidOrb;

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
 * Recolor Acid Orb: impact burst, impact bubbles and the trail while the
 * projectile flies. Colour from caster's nature hue.
 */
@Mixin(AcidOrb.class)
public abstract class AcidOrbMixin extends Projectile {

    /**
     * Base rgb that both the impact burst and the trail shift toward the caster's hue, so the two
     * start from the same colour.
     */
    private static final Vector3f ACID_BASE_COLOR = new Vector3f(0.41f, 0.88f, 0.22f);

    /**
     * Exists only so the class compiles as a Projectile subclass; Mixin does not add this
     * constructor to AcidOrb.
     */
    private AcidOrbMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Unique
    private LivingEntity torvotor$caster() {
        // Yields null both when there is no owner and when the owner is not a LivingEntity.
        Entity owner = this.getOwner();
        return owner instanceof LivingEntity le ? le : null;
    }

    /**
     * Index 1 is the ParticleOptions argument of MagicManager.spawnParticles, and ordinal 0 picks
     * the first such call in impactParticles. The original options are dropped.
     */
    @ModifyArg(
            method = "impactParticles",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V",
                    ordinal = 0),
            index = 1)
    private ParticleOptions torvotor$recolorAcidBurst(ParticleOptions original) {
        Vector3f result = CasterRecolor.recolorAsset(torvotor$caster(), RecolorSchool.NATURE, ACID_BASE_COLOR);
        return new RecolorableAcidOptions(result);
    }

    /**
     * Ordinal 1 targets the second spawnParticles call. Unlike the first hook, it takes a single
     * hue from chosenHue, which TorvoTorParticles.options pairs with RECOLORABLE_ACID_BUBBLE.
     */
    @ModifyArg(
            method = "impactParticles",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V",
                    ordinal = 1),
            index = 1)
    private ParticleOptions torvotor$recolorAcidBubbleBurst(ParticleOptions original) {
        float hue = CasterRecolor.chosenHue(torvotor$caster(), RecolorSchool.NATURE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_ACID_BUBBLE, hue);
    }

    /**
     * Replaces each read of the static ParticleHelper.ACID in trailParticles. Here the caster is
     * reduced to a UUID, possibly null, and resolved through RecolorClientState, whereas the
     * impact hooks hand the entity itself to CasterRecolor.
     */
    @Redirect(
            method = "trailParticles",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;ACID:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        LivingEntity caster = torvotor$caster();
        UUID casterId = caster == null ? null : caster.getUUID();
        Vector3f result = RecolorClientState.recolorAsset(casterId, RecolorSchool.NATURE, ACID_BASE_COLOR);
        return new RecolorableAcidOptions(result);
    }
}
