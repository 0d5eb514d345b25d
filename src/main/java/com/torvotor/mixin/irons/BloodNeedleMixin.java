/*
 * Swaps BloodNeedle's blood particles for recolorable ones in two places, both using the Blood
 * school. The trail redirect replaces reads of ParticleHelper.BLOOD in trailParticles and resolves
 * the hue by owner UUID through RecolorClientState. The impact hook replaces the particle argument
 * of MagicManager.spawnParticles and resolves the hue from the owner entity through CasterRecolor.
 * Both share the owner lookup.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.blood_needle.BloodNeedle;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Replaces the blood particles of {@link BloodNeedle}'s trail and impact with recolorable ones
 * carrying the owner's Blood hue.
 */
@Mixin(BloodNeedle.class)
public abstract class BloodNeedleMixin extends Projectile {

    private BloodNeedleMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /**
     * Returns the owner only when it is a LivingEntity; a missing or non-living owner yields null,
     * which both hooks pass on.
     */
    @Unique
    private LivingEntity torvotor$caster() {
        Entity owner = getOwner();
        return owner instanceof LivingEntity living ? living : null;
    }

    @Redirect(
            method = "trailParticles",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;BLOOD:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorTrail() {
        LivingEntity caster = torvotor$caster();
        // A null caster becomes a null UUID rather than a NullPointerException.
        UUID ownerUuid = caster == null ? null : caster.getUUID();
        float hue = RecolorClientState.chosenHue(ownerUuid, RecolorSchool.BLOOD);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD, hue);
    }

    /**
     * Index 1 is the ParticleOptions argument, after the Level; the original particle is ignored.
     */
    @ModifyArg(method = "impactParticles", at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"), index = 1)
    private ParticleOptions torvotor$recolorImpact(ParticleOptions original) {
        // Uses the entity-based lookup, unlike the trail, which uses the UUID-based client state.
        float hue = CasterRecolor.chosenHue(torvotor$caster(), RecolorSchool.BLOOD);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD, hue);
    }
}
