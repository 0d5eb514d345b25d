/*
 * Recolors the two ParticleHelper particles read in a poison splash's tick: acid and poison cloud.
 * The two redirects find the caster in different ways. Acid maps the splash's UUID through
 * EntityCasterRegistry and uses RecolorClientState. The cloud takes the owner from getOwner and
 * uses CasterRecolor. Both use the NATURE school, with base colors equal to those in
 * PoisonArrowMixin and PoisonCloudMixin.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.RecolorableAcidOptions;

import io.redspace.ironsspellbooks.entity.spells.poison_cloud.PoisonSplash;
import io.redspace.ironsspellbooks.particle.FogParticleOptions;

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

@Mixin(PoisonSplash.class)
public abstract class PoisonSplashMixin extends Projectile {
    private static final Vector3f ACID_BASE_COLOR = new Vector3f(0.41f, 0.88f, 0.22f);
    private static final Vector3f POISON_CLOUD_BASE_COLOR = new Vector3f(0.08f, 0.64f, 0.16f);

    private PoisonSplashMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Wraps the recolored vector in RecolorableAcidOptions, the same type that the arrow and
     * breath mixins return for acid.
     */
    @Redirect(
            method = "tick",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;ACID:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorAcid() {
        java.util.UUID casterId = EntityCasterRegistry.get(this.getUUID());
        return new RecolorableAcidOptions(
                RecolorClientState.recolorAsset(casterId, RecolorSchool.NATURE, ACID_BASE_COLOR));
    }

    /**
     * The poison cloud read becomes a FogParticleOptions, as in PoisonCloudMixin, rather than a
     * recolorable type. An owner that is missing or not a LivingEntity is passed on as null.
     */
    @Redirect(
            method = "tick",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;POISON_CLOUD:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorPoisonCloud() {
        Entity owner = this.getOwner();
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;

        return new FogParticleOptions(
                CasterRecolor.recolorAsset(caster, RecolorSchool.NATURE, POISON_CLOUD_BASE_COLOR),
                1.0f
        );
    }
}
