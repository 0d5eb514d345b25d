package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.ice_block.IceBlockProjectile;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Iron's Spells 'n Spellbooks — recolor the ice-block projectile's particles.
 *
 * <ul>
 *   <li>{@code trailParticles} — the particle passed to {@code addParticle} is
 *       replaced by a recolorable snowflake, hue resolved from the caster
 *       registered for this projectile's UUID.</li>
 *   <li>{@code impactParticles} — both {@code MagicManager.spawnParticles}
 *       calls (ordinal 0 and 1) get a recolorable snowflake, hue resolved from
 *       the projectile's owner.</li>
 * </ul>
 */
@Mixin(IceBlockProjectile.class)
public abstract class IceBlockProjectileMixin extends Projectile {

    // Mixins never construct; this satisfies the Projectile super() for the mixin-applied class.
    private IceBlockProjectileMixin(EntityType<? extends Projectile> entityType, Level level) {
        // Never runs; it exists only so the class compiles as a subclass of Projectile and can
        // call getUUID and getOwner.
        super(entityType, level);
    }

    /**
     * index 0 is the ParticleOptions argument of addParticle, so the original trail particle is
     * discarded entirely and only its position and motion arguments survive.
     */
    @ModifyArg(
            method = "trailParticles",
            index = 0,
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private ParticleOptions torvotor$recolorTrail(ParticleOptions original) {
        // Trail particles are keyed by the caster registered for this projectile's UUID, unlike
        // the impact bursts, which read the owner directly.
        UUID casterId = EntityCasterRegistry.get(getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);

        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
    }

    /**
     * Ordinal 0 is the first spawnParticles call in impactParticles; index 1 is its
     * ParticleOptions argument after the Level.
     */
    @ModifyArg(
            method = "impactParticles",
            index = 1,
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V", ordinal = 0))
    private ParticleOptions torvotor$recolorImpactVanilla(ParticleOptions original) {
        // Delegates to the ordinal-1 handler so both bursts get an identical hue and particle.
        return torvotor$recolorImpact(original);
    }

    /**
     * Both impact bursts read the projectile owner's hue and are replaced by a
     * recolorable snowflake.
     */
    @ModifyArg(
            method = "impactParticles",
            index = 1,
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V", ordinal = 1))
    private ParticleOptions torvotor$recolorImpact(ParticleOptions original) {
        // A missing owner, or one that is not a LivingEntity, becomes null and is passed through
        // to chosenHue as is.
        Entity owner = getOwner();
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.ICE);

        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
    }
}
