/*
 * Recolors the small fireball's particles with Fire-school hues. Each hook replaces a read of a
 * shared ParticleHelper constant. Trail embers find the caster through EntityCasterRegistry by
 * this projectile's UUID, then RecolorClientState. Impact sparks instead use the projectile's
 * owner directly through CasterRecolor. Extending Projectile gives the hooks getUUID and getOwner
 * on the fireball instance.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.fireball.SmallMagicFireball;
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
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(SmallMagicFireball.class)
public abstract class SmallMagicFireballMixin extends Projectile {

    // Base tint the impact sparks are recolored from.
    private static final Vector3f FIERY_SPARKS_BASE_COLOR = new Vector3f(1.0f, 0.6f, 0.3f);

    /**
     * Needed only so the class compiles against Projectile's constructor. None of the hooks use
     * it.
     */
    private SmallMagicFireballMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    @Redirect(
            method = "trailParticles",
            at = @At(
                    value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;EMBERS:Lnet/minecraft/core/particles/ParticleOptions;"
            )
    )
    private ParticleOptions torvotor$recolorTrail() {
        // The trail resolves the caster through the registry keyed by this projectile's UUID, not
        // through getOwner as the impact hook does.
        UUID casterId = EntityCasterRegistry.get(getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.FIRE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_EMBERS, hue);
    }

    @Redirect(
            method = "impactParticles",
            at = @At(
                    value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;FIERY_SPARKS:Lnet/minecraft/core/particles/ParticleOptions;"
            )
    )
    private ParticleOptions torvotor$recolorImpact() {
        Entity owner = getOwner();
        // A missing or non-living owner becomes null, and that null is what recolorAsset receives
        // as the caster.
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        // Instead of the FIERY_SPARKS constant, builds new spark options whose color is
        // FIERY_SPARKS_BASE_COLOR with the owner's Fire recolor applied.
        return new SparkParticleOptions(
                CasterRecolor.recolorAsset(caster, RecolorSchool.FIRE, FIERY_SPARKS_BASE_COLOR)
        );
    }
}
