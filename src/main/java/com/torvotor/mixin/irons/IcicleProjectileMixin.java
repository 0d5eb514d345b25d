package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.icicle.IcicleProjectile;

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
 * Iron's Spells 'n Spellbooks — recolor {@link IcicleProjectile} trail +
 * impact particles.
 *
 * <ul>
 *   <li>{@code trailParticles}: the particle emitted via {@code level.addParticle}
 *       is replaced by a recolorable snowflake, hue resolved from the caster
 *       registered for this projectile's UUID.</li>
 *   <li>{@code impactParticles}: the particle of the
 *       {@code MagicManager.spawnParticles} burst is replaced the same way,
 *       hue resolved from the projectile's owner.</li>
 * </ul>
 */
@Mixin(IcicleProjectile.class)
public abstract class IcicleProjectileMixin extends Projectile {

    // Mixins never construct; this satisfies the Projectile super() for the mixin-applied class.
    private IcicleProjectileMixin(EntityType<? extends Projectile> entityType, Level level) {
        // Never runs; it only satisfies the Projectile super() so getUUID and getOwner are
        // callable.
        super(entityType, level);
    }

    /**
     * index 0 is the ParticleOptions argument of addParticle, so the original trail particle is
     * replaced.
     */
    @ModifyArg(
            method = "trailParticles",
            index = 0,
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private ParticleOptions torvotor$recolorTrail(ParticleOptions original) {
        // The trail hue is keyed by the caster registered for this projectile's UUID, while the
        // impact hue reads the owner.
        UUID casterId = EntityCasterRegistry.get(getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);

        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
    }

    /**
     * With no ordinal given, every spawnParticles call in impactParticles has its particle
     * replaced.
     */
    @ModifyArg(
            method = "impactParticles",
            index = 1,
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private ParticleOptions torvotor$recolorImpact(ParticleOptions original) {
        // A missing owner, or one that is not a LivingEntity, is passed on to chosenHue as null.
        Entity owner = getOwner();
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.ICE);

        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
    }
}
