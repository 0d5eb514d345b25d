/*
 * Recolours Ball Lightning's trail and impact particles by its caster's Lightning hue. The trail
 * replaces the read of ParticleHelper.ELECTRICITY with hue-based RECOLORABLE_ELECTRICITY options
 * resolved through RecolorClientState by UUID. The impact instead builds SparkParticleOptions from
 * an rgb that CasterRecolor.recolorAsset returns for the caster entity. Both find the caster
 * through getOwner.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.ball_lightning.BallLightning;
import io.redspace.ironsspellbooks.particle.SparkParticleOptions;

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
 * Recolor Ball Lightning (Lightning): electricity trail and impact sparks.
 */
@Mixin(BallLightning.class)
public abstract class BallLightningMixin extends Projectile {

    /**
     * Base rgb for the impact sparks only; the trail works from a hue alone and never reads it.
     */
    private static final Vector3f ELECTRIC_SPARKS_BASE_COLOR = new Vector3f(0.333f, 1.0f, 1.0f);

    /**
     * Present only so the Projectile subclass compiles; Mixin does not add it to BallLightning.
     */
    private BallLightningMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Unique
    private LivingEntity torvotor$caster() {
        // Null when the owner is missing or not a LivingEntity, so both hooks may pass a null
        // caster on.
        Entity owner = this.getOwner();
        return owner instanceof LivingEntity le ? le : null;
    }

    @Redirect(
            method = "trailParticles",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;ELECTRICITY:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        LivingEntity caster = torvotor$caster();
        UUID casterId = caster == null ? null : caster.getUUID();
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.LIGHTNING);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_ELECTRICITY, hue);
    }

    /**
     * No ordinal is given, so the hook applies to every matching spawnParticles call in
     * impactParticles. Each such call gets spark options in place of its own, and index 1 is the
     * options argument.
     */
    @ModifyArg(
            method = "impactParticles",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
            index = 1)
    private ParticleOptions torvotor$recolorImpact(ParticleOptions original) {
        Vector3f result = CasterRecolor.recolorAsset(torvotor$caster(), RecolorSchool.LIGHTNING, ELECTRIC_SPARKS_BASE_COLOR);
        return new SparkParticleOptions(result);
    }
}
