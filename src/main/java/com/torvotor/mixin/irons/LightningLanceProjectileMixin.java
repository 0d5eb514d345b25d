package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.lightning_lance.LightningLanceProjectile;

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
 * Iron's Spells 'n Spellbooks — recolor {@link LightningLanceProjectile}
 * trail + impact particles.
 *
 * <ul>
 *   <li>{@code trailParticles} reads
 *       {@link io.redspace.ironsspellbooks.util.ParticleHelper#ELECTRICITY};
 *       {@code @Redirect} on the field read swaps in a recolorable
 *       electricity particle.</li>
 *   <li>{@code impactParticles} calls {@code MagicManager.spawnParticles};
 *       {@code @ModifyArg} on its particle argument swaps in the same
 *       recolorable electricity particle.</li>
 * </ul>
 *
 * <p>Both hues are resolved from the projectile's owner.
 */
@Mixin(LightningLanceProjectile.class)
public abstract class LightningLanceProjectileMixin extends Projectile {

    // Mixins never construct; this satisfies the Projectile super() for the mixin-applied class.
    private LightningLanceProjectileMixin(EntityType<? extends Projectile> entityType, Level level) {
        // Never runs; it only satisfies the Projectile super() so getOwner is callable.
        super(entityType, level);
    }

    /**
     * The projectile's owner, if it is a living entity; otherwise {@code null}.
     */
    @Unique
    private LivingEntity torvotor$caster() {
        Entity owner = getOwner();

        return owner instanceof LivingEntity living ? living : null;
    }

    /**
     * Substitute the recolored {@link ParticleOptions} at the
     * {@code ParticleHelper.ELECTRICITY} field read inside {@code trailParticles}.
     */
    @Redirect(
            method = "trailParticles",
            at = @At(
                    value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;ELECTRICITY:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        // Here the caster UUID goes straight to RecolorClientState, whereas impactParticles uses
        // CasterRecolor.
        LivingEntity caster = torvotor$caster();
        // A null caster becomes a null UUID rather than a lookup failure.
        UUID casterId = caster == null ? null : caster.getUUID();
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.LIGHTNING);

        // The trail and impact hooks return the same recolorable electricity particle, so only the
        // hue lookup differs between them.
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_ELECTRICITY, hue);
    }

    /**
     * Substitute the recolored {@link ParticleOptions} in the
     * {@code MagicManager.spawnParticles} call of {@code impactParticles};
     * index 1 is its particle options argument.
     */
    @ModifyArg(
            method = "impactParticles",
            index = 1,
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private ParticleOptions torvotor$recolorImpact(ParticleOptions original) {
        // With no ordinal given, every spawnParticles call in impactParticles is recolored.
        float hue = CasterRecolor.chosenHue(torvotor$caster(), RecolorSchool.LIGHTNING);

        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_ELECTRICITY, hue);
    }
}
