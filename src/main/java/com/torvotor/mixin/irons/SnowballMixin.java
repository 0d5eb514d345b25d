/*
 * Recolors the snowball projectile's snowflake particles with Ice-school hues. In trailParticles,
 * each read of ParticleHelper.SNOWFLAKE becomes a recolorable snowflake whose hue comes from the
 * caster found by this projectile's UUID in EntityCasterRegistry. In impactParticles, one
 * spawnParticles argument is swapped using the owner's hue through CasterRecolor. Extending
 * Projectile exposes getUUID and getOwner on the snowball.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.snowball.Snowball;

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
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(Snowball.class)
public abstract class SnowballMixin extends Projectile {

    /**
     * Needed only so the class compiles against Projectile's constructor. None of the hooks use
     * it.
     */
    private SnowballMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    @Redirect(
            method = "trailParticles",
            at = @At(
                    value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;SNOWFLAKE:Lnet/minecraft/core/particles/ParticleOptions;"
            )
    )
    private ParticleOptions torvotor$recolorTrail() {
        // Looks up the caster through the registry by this projectile's UUID rather than through
        // getOwner.
        UUID casterId = EntityCasterRegistry.get(getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
    }

    /**
     * Ordinal 1 selects the second matching spawnParticles call in impactParticles, since ordinals
     * count from zero. The first call keeps its original particle.
     */
    @ModifyArg(
            method = "impactParticles",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V",
                    ordinal = 1
            ),
            index = 1
    )
    private ParticleOptions torvotor$recolorImpact(ParticleOptions original) {
        Entity owner = getOwner();
        // A missing or non-living owner becomes null and is passed to chosenHue as the caster.
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        // The original argument is discarded, so the particle at this call is always the
        // recolorable snowflake, whatever the original option was.
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.ICE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
    }
}
