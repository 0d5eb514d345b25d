/*
 * Overrides the particle the ice cloud reports with a fog particle whose color is the cloud's base
 * color recolored for the caster's ice hue; the caster is looked up from the cloud's UUID in the
 * client registry.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.particle.FogParticleOptions;

import java.util.Optional;
import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Ice.IceCloud.IceCloud;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Replaces the ice cloud's particle with a fog particle recolored by the
 * caster's chosen ice hue.
 */
@Mixin(IceCloud.class)
public abstract class IceCloudMixin extends Projectile {
    /**
     * Base tint fed to recolorAsset; the hue shift is applied to this fixed color rather than to
     * any color the original particle had.
     */
    private static final Vector3f ICE_CLOUD_BASE_COLOR = new Vector3f(0.9f, 1f, 0.91f);

    private IceCloudMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(method = "getParticle", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorIceCloud(CallbackInfoReturnable<Optional<ParticleOptions>> cir) {
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        Vector3f recolored = RecolorClientState.recolorAsset(
                casterId, RecolorSchool.ICE, ICE_CLOUD_BASE_COLOR);
        // Always returns a present Optional, so even if the original returned empty, a fog
        // particle is still produced.
        cir.setReturnValue(Optional.of(new FogParticleOptions(recolored, 1.0f)));
    }
}
