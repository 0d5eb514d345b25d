package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.ice_spike.IceSpikeEntity;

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
 * Iron's Spells 'n Spellbooks — recolor the ice spike's rise-phase particle.
 *
 * <p>The first {@code MagicManager.spawnParticles} call in {@code tick()} gets
 * a recolorable snowflake whose hue is resolved from the spike's owner.
 */
@Mixin(IceSpikeEntity.class)
public abstract class IceSpikeEntityMixin extends Projectile {

    // Mixins never construct; this satisfies the Projectile super() for the mixin-applied class.
    private IceSpikeEntityMixin(EntityType<? extends Projectile> entityType, Level level) {
        // Never runs; it only satisfies the Projectile super() so getOwner is callable.
        super(entityType, level);
    }

    /**
     * Only ordinal 0, the first spawnParticles call in tick, is replaced; any later calls keep
     * their original particle.
     */
    @ModifyArg(
            method = "tick",
            index = 1,
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V", ordinal = 0))
    private ParticleOptions torvotor$recolorRise(ParticleOptions original) {
        // A missing owner, or one that is not a LivingEntity, is passed on to chosenHue as null.
        Entity owner = getOwner();
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.ICE);

        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
    }
}
