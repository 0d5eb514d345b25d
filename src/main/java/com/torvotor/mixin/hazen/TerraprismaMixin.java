package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.RecolorableUnstableEnderOptions;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Radiance.Terraprisma.Terraprisma;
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

/**
 * Recolors the Terraprisma's trail and impact particles with the Radiance hue.
 *
 * <h3>Trail</h3>
 * The {@code ParticleHelper.UNSTABLE_ENDER} read in {@code trailParticles} is
 * replaced with a recolorable variant, using the caster looked up on the client.
 *
 * <h3>Impact</h3>
 * The same read in {@code impactParticles} is replaced as well, using the
 * projectile's owner as the caster.
 */
@Mixin(Terraprisma.class)
public abstract class TerraprismaMixin extends Projectile {

    /**
     * Private constructor only satisfies extending Projectile so that getUUID and getOwner can be
     * called on this; it is never run itself.
     */
    private TerraprismaMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Replaces the static UNSTABLE_ENDER field read, so each trail particle carries a color
     * instead of the shared default options.
     */
    @Redirect(
            method = "trailParticles",
            at = @At(value = "FIELD",
                     target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;UNSTABLE_ENDER:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorTrail() {
        // The trail is drawn on the client, so the caster comes from the client-side UUID registry
        // rather than the owner.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        // recolorAsset maps the base particle color into the caster's Radiance hue, and the result
        // is wrapped in recolorable particle options.
        Vector3f color = RecolorClientState.recolorAsset(
                casterId, RecolorSchool.RADIANCE, TerraprismaMixin.UNSTABLE_ENDER_BASE_COLOR);
        return new RecolorableUnstableEnderOptions(color);
    }

    /**
     * Impact particles are colored from the projectile owner instead of the client registry,
     * through CasterRecolor.
     */
    @Redirect(
            method = "impactParticles",
            at = @At(value = "FIELD",
                     target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;UNSTABLE_ENDER:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorImpact() {
        Entity owner = this.getOwner();
        // An owner that is missing or not a living entity becomes null, which is handed on to
        // CasterRecolor as is.
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        Vector3f color = CasterRecolor.recolorAsset(
                caster, RecolorSchool.RADIANCE, TerraprismaMixin.UNSTABLE_ENDER_BASE_COLOR);
        return new RecolorableUnstableEnderOptions(color);
    }

    /** Base color of the unstable ender particle that the recolor is applied to. */
    private static final Vector3f UNSTABLE_ENDER_BASE_COLOR = new Vector3f(0.9f, 0.3f, 1.0f);
}
