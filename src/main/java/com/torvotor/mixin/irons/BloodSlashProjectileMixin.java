/*
 * Swaps BloodSlashProjectile's blood particles for recolorable ones tinted with the Blood hue. In
 * trailParticles, reads of ParticleHelper.BLOOD get a hue found by mapping this projectile's UUID
 * to its caster through the registry. In handleHitDetection, they get a hue found from the owner
 * entity through CasterRecolor.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.blood_slash.BloodSlashProjectile;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Replaces the blood particles of {@link BloodSlashProjectile}'s trail and hit detection with
 * recolorable ones carrying the caster's Blood hue.
 */
@Mixin(BloodSlashProjectile.class)
public abstract class BloodSlashProjectileMixin extends Projectile {

    /**
     * Lets the mixin extend Projectile so getUUID and getOwner can be called on the slash.
     */
    private BloodSlashProjectileMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Redirect(
            method = "trailParticles",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;BLOOD:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorTrail() {
        // The registry is keyed by the projectile's own UUID and returns the caster's UUID.
        UUID ownerUuid = EntityCasterRegistry.get(getUUID());
        float hue = RecolorClientState.chosenHue(ownerUuid, RecolorSchool.BLOOD);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD, hue);
    }

    /**
     * Every read of the BLOOD field in handleHitDetection is replaced, not just one.
     */
    @Redirect(
            method = "handleHitDetection",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;BLOOD:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorImpact() {
        Entity owner = getOwner();
        // A missing or non-living owner becomes null and is handed to chosenHue as is.
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.BLOOD);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD, hue);
    }
}
